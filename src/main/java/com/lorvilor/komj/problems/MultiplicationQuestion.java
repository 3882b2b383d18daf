/*
 * Asks for n×m with both factors drawn from 0 to 10, built through ExpressionBuilder. The three
 * other values come from 1 to 100.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ExpressionBuilder;
import com.lorvilor.komj.model.Operator;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class MultiplicationQuestion extends Task {

	@Override
	protected void build() {
	
		// Either factor can be 0, which makes the answer 0, a value outside the range the other
		// values are drawn from.
		final long n = RandomNumberBuilder.startingAt(0).setTo(10).next();
		final long m = RandomNumberBuilder.startingAt(0).setTo(10).next();
		
		final long answer = n * m;
		
		addQuestion(new ExpressionBuilder()
						.setLeft(n)
						.setRight(m)
						.setOperator(Operator.MULTIPLICATION).makeNegative()
						.build());
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(100).exclude(answer).generate(3));
		
	}


}
