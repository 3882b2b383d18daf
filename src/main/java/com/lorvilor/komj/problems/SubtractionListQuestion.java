/*
 * Shows an AppleCount of end and rem and offers subtraction texts. The correct text is "end −
 * rem", and three incorrect texts are built from other differences between 1 and 4.
 */
package com.lorvilor.komj.problems;

import java.util.ArrayList;
import java.util.List;

import com.lorvilor.komj.model.AppleCount;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SubtractionListQuestion extends Task {

	@Override
	protected void build() {
	
		final long end = RandomNumberBuilder.startingAt(2).setTo(5).next();
		// Capping rem at end-1 keeps the difference at least 1.
		final long rem = RandomNumberBuilder.startingAt(1).setTo(end -1).next();
		
		addString(end + " \u2212 " + rem);
		
		long[] others = RandomNumberBuilder.startingAt(1).setTo(4).exclude(end - rem).generate(3);
		
		List<String> strings = new ArrayList<String>();
		for ( int i = 0 ; i < 3 ; i++ ) {
			// otherEnd starts one above its difference, so otherRem is at least 1; for example,
			// difference 2 with otherEnd 5 gives "5 − 3".
			long otherEnd = RandomNumberBuilder.startingAt(others[i] + 1).setTo(5).next();
			long otherRem = otherEnd - others[i];
			
			strings.add(otherEnd + " \u2212 " + otherRem);
		}
		addCollection(strings);
		
		addQuestion(new AppleCount(end, rem));
	}


}
