/*
 * Shows the product n×m together with m and asks for n.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.RangePair;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class FactorQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(1).setTo(4).next();
		// The 8/n cap uses integer division and keeps n×m at most 8; for example, n=3 gives min(4,
		// 2) = 2 and a product of 6.
		final long m = RandomNumberBuilder.startingAt(2).setTo(Math.min(4, 8/n)).next();
		
		addLong(n);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(4).exclude(n).generate(3));
		addQuestion(new RangePair(n * m, m));		
	}
}
