/*
 * Shows a LongRange of n and m and offers the correct Fraction n×m over m, whose value is n. Each
 * of the three other fractions has the value nm.
 */
package com.lorvilor.komj.problems;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.LongRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class UniqueFactorQuestion extends Task {

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(2).setTo(5).next();
		// The 10/n bound keeps n×m at most 10; for example, n=3 allows m up to 3.
		final long m = RandomNumberBuilder.startingAt(2).setTo(10/n).next();
		
		addItem(new Fraction(n * m, m));
		
		Set<Long> setM = new HashSet<Long>();
		
		List<Displayable> objects = new ArrayList<Displayable>();
		
		for ( int i = 0 ; i < 3 ; i++ ) {
			
			long nn, nm;
			
			// Retries until nm differs from n and from every earlier nm, so all four fraction
			// values differ. nm can only be 2 to 5, so removing n leaves exactly three values.
			do {
				nn = RandomNumberBuilder.startingAt(2).setTo(5).next();
				nm = RandomNumberBuilder.startingAt(2).setTo(10/nn).next();
			} while (nm == n || setM.contains(nm));
			
			objects.add(new Fraction(nn * nm, nn));
			setM.add(nm);
		}
		
		addList(objects);
		addQuestion(new LongRange(n, m));
	}
}
