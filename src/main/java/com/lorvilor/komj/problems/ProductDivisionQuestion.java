/*
 * Shows the fraction n×m over n and asks for m. n starts at 1, so the denominator is never 0,
 * while m may be 0; for example, 0 over 5 gives 0.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductDivisionQuestion extends Task {
	
	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(1).setTo(10).next();
		final long m = RandomNumberBuilder.startingAt(0).setTo(10).next();
		
		addPair(new Fraction(n * m, n));
		
		addLong(m);
		addLongs(RandomNumberBuilder.startingAt(0).setTo(10).exclude(m).generate(3));
	}
}
