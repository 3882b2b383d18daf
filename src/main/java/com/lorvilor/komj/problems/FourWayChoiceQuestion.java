package com.lorvilor.komj.problems;

import com.lorvilor.komj.util.RandomRange;

/**
 * Hides one of four values at random and makes it the answer.
 */
public class FourWayChoiceQuestion extends BasePartProblem {

	@Override
	protected void hideAnswer() {

		// Nested coin flips pick one of the four values to hide. With fair flips, each value has a
		// quarter chance.
		if ( RandomRange.randomBoolean() ) {
			if ( RandomRange.randomBoolean() ) {
				answer = part1;
				part1Text = "?";
			} else {
				answer = remainder1;
				remainder1Text = "?";
			}
		} else {
			if ( RandomRange.randomBoolean() ) {
				answer = part2;
				part2Text = "?";
			} else {
				answer = remainder2;
				remainder2Text = "?";
				
			}
		}
	}
}
