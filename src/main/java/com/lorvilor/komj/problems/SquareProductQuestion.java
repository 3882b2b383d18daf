/*
 * Asks for n×m, shown as a Ratio of n and m. For example, 4 and 5 give 20, and three other values
 * from 1 to 25 follow the answer.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Ratio;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SquareProductQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(2).setTo(5).next();
		final long m = RandomNumberBuilder.startingAt(2).setTo(5).next();
		
		final long answer = n * m;
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(25).exclude(answer).generate(3));
		addQuestion(new Ratio(n, m));		
	}
}
