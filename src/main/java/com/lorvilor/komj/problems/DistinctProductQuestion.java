/*
 * Shows the pair n, m and offers the product n×m as the correct item. The three other items change
 * one factor or both.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.LongPairKey;
import com.lorvilor.komj.model.Multiplication;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class DistinctProductQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(2).setTo(5).next();
		final long m = RandomNumberBuilder.startingAt(2).setTo(5).next();
		
		addQuestion(new LongPairKey(n, m));
		addItem(new Multiplication(n, m));
		
		long nl, ml;
		
		// Retries until the double change nl×ml differs from the correct product and the two
		// single changes nl×m and n×ml differ from each other. For example, with n=2 and m=4, the
		// draw nl=4, ml=2 is rejected because 4×2 equals 2×4.
		do {
			nl = RandomNumberBuilder.startingAt(1).setTo(5).exclude(n).next();
			ml = RandomNumberBuilder.startingAt(1).setTo(5).exclude(m).next();
			
		} while ( nl * ml == n * m || nl * m == ml * n);
		
		
		addItems(new Displayable[] { new Multiplication(nl, m),
				new Multiplication(n, ml),
				new Multiplication(nl, ml) });
	}
	
}
