package com.lorvilor.komj.problems;

import com.lorvilor.komj.util.RandomRange;

/**
 * Hides one of the two sums or the two differences at random.
 *
 */
public class FourWayTemplateQuestion extends AnswerTemplateQuestion {


	@Override
	protected void hideAnswer() {
		// Only the sums and differences are hidden here. firstA and firstB always stay visible.
		if ( RandomRange.randomBoolean() ) {
			if ( RandomRange.randomBoolean() ) {
				answer = sumA;
				sumAText = "?";
			} else {
				answer = differenceA;
				differenceAText = "?";
			}
		} else {
			if ( RandomRange.randomBoolean() ) {
				answer = sumB;
				sumBText = "?";
			} else {
				answer = differenceB;
				differenceBText = "?";
				
			}
		}
	}
}
