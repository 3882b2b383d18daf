/*
 * Asks for the difference between two distinct numbers. The correct value is added before three
 * others drawn from 1 to 5.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class DifferenceFactQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(1).setTo(6).next();
		// m is requested with n excluded, so the difference is at least 1. Math.abs makes the
		// order irrelevant; for example, 2 and 5 give 3.
		final long m = RandomNumberBuilder.startingAt(1).setTo(6).exclude(n).next();
		
		final long answer = Math.abs(n - m);
		
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(5).exclude(answer).generate(3));
		addQuestion(new CountedArray(new long[] { n, m }, StringIds._DIFFERENCE));		
	}

}
