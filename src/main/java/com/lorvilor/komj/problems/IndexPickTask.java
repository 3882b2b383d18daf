/*
 * Shows four numbers from 1 to 5 with one position chosen and asks for the number at it. That
 * number is offered with three other values from the same range.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Sequence;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class IndexPickTask extends Task {

	@Override
	protected void build() {

		long[] numbers = RandomNumberBuilder.startingAt(1).setTo(5).generate(4);
		// Drawn from 0 to 3, so it is always a valid position in the four-element array.
		int index = (int)RandomNumberBuilder.startingAt(0).setTo(3).next();
		
		long answer = numbers[index];
		
		addLong(answer);
		long[] wrongAnswers = RandomNumberBuilder.startingAt(1).setTo(5).exclude(answer).generate(3);
	    addLongs(wrongAnswers);	
	    addQuestion(new Sequence(numbers, index));
	}

}
