/*
 * Builds a question from a PencilMeasure of two drawn numbers. The first number is offered as an
 * option beside three other numbers drawn with it excluded.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.PencilMeasure;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ComplementTask extends Task {

	@Override
	protected void build() {

		long choice = RandomNumberBuilder.startingAt(4).setTo(10).next();
		// The upper bound is 10 minus choice, so choice plus missing stays within 10. A choice of
		// 10 leaves only 0.
		long missing = RandomNumberBuilder.startingAt(0).setTo(10 - choice).next();
		
		
		addLong(choice);
		addLongs(RandomNumberBuilder.startingAt(3).setTo(10).exclude(choice).generate(3));
	
		addQuestion(new PencilMeasure(choice, missing));
	}

}
