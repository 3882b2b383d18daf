/*
 * Shows five number-line cells counting by a step from top times step, with one cell replaced by a
 * red question mark, and asks for the hidden value. The bracket array is empty, so no brackets are
 * passed.
 */
package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.util.RandomNumberBuilder;
import com.lorvilor.komj.views.NumberLineMarker;
import com.lorvilor.komj.views.NumberLineBracket;
import com.lorvilor.komj.views.NumberLineQuestion;

public class SequenceChartTask extends Task {

	@Override
	protected void build() {

		long top = RandomNumberBuilder.startingAt(1).setTo(6).next();
		long hole = RandomNumberBuilder.startingAt(0).setTo(4).next();
		long step = RandomNumberBuilder.startingAt(1).setTo(5).next();
		
		// A step of 1 becomes a step of 10.
		if (step == 1) {
		    step = 10;
		}
		
		// Example: top 3, hole 2 and step 4 give cells 12, 16, ?, 24, 28 and an answer of (3 + 2)
		// × 4 = 20.
		long answer = (top + hole) * step;
		
		addLong(answer);
		// Distractors come from within one step of the answer: 16 to 24 without 20 in that
		// example.
		addLongs(RandomNumberBuilder.startingAt(answer - step).setTo(answer + step).exclude(answer).generate(3));

		
		NumberLineMarker[] cells = new NumberLineMarker[5];
		
		for(int i = 0; i < 5; i++) {
			// hole is drawn from 0 to 4, so exactly one of the five cells is the hidden one.
			if (i == hole) {
				cells[i] = new NumberLineMarker(i, "?", Color.RED);
			} else {
				String value = Long.toString((i + top) * step);
				cells[i] = new NumberLineMarker(i, value, Color.WHITE);
			}
		}
		
		NumberLineBracket[] rows = new NumberLineBracket[0];
		
		NumberLineQuestion chart = new NumberLineQuestion(5, rows, cells);
		
		addQuestion(chart);
	}

}
