/*
 * Shows the pair max and max-min under a same-difference label. The correct item is a different
 * pair with the same difference min, and the three incorrect pairs have other differences. For
 * example, max 5 and min 2 show 5 and 3, and a third value of 4 gives the correct pair 4 and 2.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.SideImagesData;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class PairRatioQuestion extends Task {

	@Override
	protected void build() {
		final long max = RandomNumberBuilder.startingAt(2).setTo(6).next();
		// The cap at max-1 keeps max-min at least 1.
		final long min = RandomNumberBuilder.startingAt(1).setTo(Math.min(4, max-1)).next();
		// Starting at min+1 keeps third-min at least 1. Excluding max keeps the correct pair from
		// repeating the shown pair.
		final long third = RandomNumberBuilder.startingAt(1+min).setTo(6).exclude(max).next();
		
		long[] parts = new long[] { max, max - min };
		
		Labeled sameDiff = new CountedArray(parts, StringIds._SAME_DIFFERENCE);
		Displayable diff1 = new SideImagesData(third, third - min);
		
		addQuestion(sameDiff);
		addItem(diff1);
		
		long[] otherDifferences = RandomNumberBuilder.startingAt(1).setTo(5).exclude(min).generate(3);
		
		Displayable[] incorrect = new Displayable[3];
		
		for (int i = 0 ; i < 3 ; i++ ) {
			// nmax starts one above its difference, so nmin is at least 1.
			final long nmax = RandomNumberBuilder.startingAt(otherDifferences[i]+1).setTo(6).next();
			final long nmin = nmax - otherDifferences[i];
			incorrect[i] = new SideImagesData(nmax, nmin);
		}
		
		addItems(incorrect);
	}
}
