package com.lorvilor.komj.problems;

import com.lorvilor.komj.util.RandomRange;

/**
 * Hides one of the two first values at random.
 *
 */
public class TwoWayChoiceQuestion extends AnswerTemplateQuestion {


	@Override
	protected void hideAnswer() {
		// Only firstA or firstB is hidden. The sums and differences stay visible.
		if ( RandomRange.randomBoolean() ) {
			answer = firstA;
			firstAText = "?";
		} else {
			answer = firstB;
			firstBText = "?";
		}
	}
}
