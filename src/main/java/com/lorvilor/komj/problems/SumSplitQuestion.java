/*
 * Shows two parts of a total under a same-sum label. The correct item is another split of the same
 * total, and the three incorrect items split other totals from 4 to 10.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.SideImagesData;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SumSplitQuestion extends Task {

	@Override
	protected void build() {
		
		final long total = RandomNumberBuilder.startingAt(4).setTo(10).next();
		
		// These bounds keep both parts between 1 and 6. For example, a total of 9 gives min 3 and
		// max 6, so part1 lies in 3..6 and 9-part1 also lies in 3..6.
		final long min = Math.max(1, total - 6);
		final long max = Math.min(total -1, 6);
		
		final long part1 = RandomNumberBuilder.startingAt(min).setTo(max).next();
		final long part2 = total - part1;
		
		// Excluding both parts keeps the correct split from repeating the shown pair in either
		// order; for example, a total of 4 split 2 and 2 leaves only 1 or 3.
		final long part3 = RandomNumberBuilder.startingAt(min).setTo(max).excludeAll(new long[] { part1, part2 }).next();
		
		addQuestion(new CountedArray(new long[] { part1, part2 }, StringIds._SAME_SUM));
		addItem(new SideImagesData(part3, total - part3));
		
		final long[] otherTotals = RandomNumberBuilder.startingAt(4).setTo(10).exclude(total).generate(3);
		
		
		Displayable[] incorrect = new Displayable[3];
		for (int i = 0 ; i < 3 ; i++ ) {
			
			// Each other total gets the same bounds, so its parts also stay between 1 and 6.
			final long otherMin = Math.max(1, otherTotals[i] - 6);
			final long otherMax = Math.min(otherTotals[i] -1, 6);
			
			final long otherPart1 = RandomNumberBuilder.startingAt(otherMin).setTo(otherMax).next();
			final long otherPart2 = otherTotals[i] - otherPart1;
			
			incorrect[i] = new SideImagesData(otherPart1, otherPart2);
		}
		
		addItems(incorrect);
	}

}
