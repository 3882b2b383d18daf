/*
 * Shows 2n with a half-as-many label and asks for n, so the shown value is always even; for
 * example, n=4 shows 8.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.IntPair;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class HalvingQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(1).setTo(5).next();
		
		final long answer = n;
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(5).exclude(answer).generate(3));
		addQuestion(new IntPair((int)(2 * n), StringIds._HALF_AS_MANY));		
	}
}
