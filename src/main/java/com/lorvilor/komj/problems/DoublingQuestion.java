/*
 * Asks for twice a number drawn from 1 to 5; for example, 4 gives 8. Three other values up to 10
 * follow the correct one.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.IntPair;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class DoublingQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(1).setTo(5).next();
		
		final long answer = n * 2;
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(10).exclude(answer).generate(3));
		addQuestion(new IntPair((int) n, StringIds._TWICE_AS_MANY));		
	}
}
