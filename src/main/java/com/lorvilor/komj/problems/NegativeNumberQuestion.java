/*
 * Builds a number line labelled 0 to 10 with one bracket starting at start with dec, and offers
 * answer texts prefixed with a Unicode minus sign. The correct text uses start minus dec; for
 * example, start 7 and dec 3 give "−4".
 */
package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.views.NumberLineMarker;
import com.lorvilor.komj.views.NumberLineBracket;
import com.lorvilor.komj.views.NumberLineQuestion;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class NegativeNumberQuestion extends Task {

	private String formatNegative(final long l) {
		return "\u2212" + Long.toString(l);
	}

	@Override
	protected void build() {
		
		final int start = (int) RandomNumberBuilder.startingAt(1).setTo(10).next();
		// Capping dec at start-1 keeps start-dec at least 1.
		final int dec = (int) RandomNumberBuilder.startingAt(0).setTo(start -1).next();
		
		addString(formatNegative(start - dec));
		
		long[] others = RandomNumberBuilder.startingAt(1).setTo(10).exclude(start - dec).generate(3);
		
		String[] negs = new String[3];
		for ( int i = 0 ; i < 3 ; i++ ) {
			negs[i] = formatNegative(others[i]);
		}
		addStrings(negs);
		
		NumberLineBracket[] rows = new NumberLineBracket[] { 
				new NumberLineBracket(start, dec, false, true, "?")
		};
		
		// Eleven markers label positions 0 through 10, matching the 11 positions passed to
		// NumberLineQuestion.
		NumberLineMarker[] cells = new NumberLineMarker[11];
		
		for ( int i = 0 ; i < 11 ; i++ ) {
			cells[i] = new NumberLineMarker(i, Integer.toString(i), Color.WHITE);
		}
		
		addQuestion(new NumberLineQuestion(11, rows, cells));
	}
}
