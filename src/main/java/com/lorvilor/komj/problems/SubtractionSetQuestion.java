/*
 * Shows minuend and minuend−subtrahend with the subtraction operator and asks for the subtrahend.
 * For example, minuend 9 and subtrahend 4 show 9 and 5, and the answer is 4.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ExpressionBuilder;
import com.lorvilor.komj.model.Operator;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SubtractionSetQuestion extends Task {

	@Override
	protected void build() {
	
		final long subtrahend = RandomNumberBuilder.startingAt(1).setTo(9).next();
		// The minuend starts above the subtrahend, so the right operand is at least 1.
		final long minuend = RandomNumberBuilder.startingAt(subtrahend + 1).setTo(10).next();
		
		addLong(subtrahend);
		
		addLongs(RandomNumberBuilder.startingAt(2).setTo(10).exclude(subtrahend).generate(3));
		
		addQuestion(new ExpressionBuilder()
						.setLeft(minuend)
						.setRight(minuend - subtrahend)
						.setOperator(Operator.SUBTRACTION)
						.build());
	}


}
