/*
 * Asks for the difference between two distinct numbers, shown as a RangeCount. The correct value
 * comes before three others from 1 to 5.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.RangeCount;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class DifferenceSetQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(1).setTo(5).next();
		// Excluding n keeps the answer nonzero. For example, 5 and 2 give 3.
		final long m = RandomNumberBuilder.startingAt(1).setTo(5).exclude(n).next();
		
		final long answer = Math.abs(n - m);
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(5).exclude(answer).generate(3));
		addQuestion(new RangeCount(n, m, StringIds._DIFFERENCE));		
	}

}
