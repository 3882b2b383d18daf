/*
 * Asks for n×m, shown as a CountedArray of n and m. For example, 3 and 5 give 15, followed by
 * three other values from 1 to 30.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(2).setTo(5).next();
		final long m = RandomNumberBuilder.startingAt(1).setTo(6).next();
		
		final long answer = n * m;
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(30).exclude(answer).generate(3));
		addQuestion(new CountedArray(n, m));
	}
}
