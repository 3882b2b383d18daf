/*
 * Asks for the container that matches a volume relation. The prompt holds a volume of 1, 2 or 4
 * and a same, half or double instruction, and the options are volumes 1, 2 and 4 in that order.
 * solutionIndex is set to the position of the resulting volume before the options are added as
 * correct. Four accent colours are split between the prompt and the options.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.ValueItem;
import com.lorvilor.komj.model.VolumeItem;
import com.lorvilor.komj.util.RandomNumberBuilder;
import com.lorvilor.komj.util.RandomRange;

public class VolumeTask extends Task {
	
	@Override
	protected void build() {
		long volume = new RandomNumberBuilder().setFixedValues(new long[] {1, 2, 4}).next();
		
		// The options hold volumes 1, 2 and 4; the solution index points at the matching one.
		int solutionIndex;
		
		int resource;
		
		// Volume 1 cannot be halved within the options, so only same (index 0, volume 1) or double
		// (index 1, volume 2) is drawn.
		if (volume == 1) {
			if (RandomRange.randomBoolean()) {
				solutionIndex = 0;		
				resource = StringIds._SAME_VOLUME;
			} else {
				solutionIndex = 1;	
				resource = StringIds._DOUBLE_VOLUME;
			}	
		} else if (volume == 2) {
			// Volume 2 allows all three: same gives 2 at index 1, half gives 1 at index 0, and
			// double gives 4 at index 2.
			long answer = RandomNumberBuilder.startingAt(0).setTo(2).next();
			if (answer == 0) {
				solutionIndex = 1;
				resource = StringIds._SAME_VOLUME;

			} else if (answer == 1) {
				solutionIndex = 0;
				resource = StringIds._HALF_VOLUME;	
			} else {
				solutionIndex = 2;
				resource = StringIds._DOUBLE_VOLUME;
			}	
		} else if (volume == 4) {
			// Volume 4 cannot be doubled within the options, so same maps to index 2 and half maps
			// to volume 2 at index 1.
			if (RandomRange.randomBoolean()) {
				solutionIndex = 2;
				resource = StringIds._SAME_VOLUME;
			} else {
				solutionIndex = 1;
				resource = StringIds._HALF_VOLUME;
			}
		} else {
			solutionIndex = 0;
			resource = -1;
		}

		// This must come before addItemsAsCorrect, which throws while correctIndex is still -1.
		setCorrectIndex(solutionIndex);
		
		int[] colors = AccentColorBag.shuffleOrder().nextValues(4);

		// The first colour goes to the prompt and the other three to the options.
		int optCol = colors[0];
		int[] varCol = new int[] { colors[1], colors[2], colors[3]};
		
		
		Displayable[] options = {
				new ValueItem(1, varCol[0]),
				new ValueItem(1 * 2, varCol[1]),
				new ValueItem(1 * 2 * 2, varCol[2]),
		};
	
			
		addItemsAsCorrect(options);
		addQuestion(new VolumeItem(volume, optCol, resource));
	}

}
