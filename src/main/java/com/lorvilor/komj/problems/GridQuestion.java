/*
 * Builds a number line with rows+1 positions and one bracket per row. Position 0 is labelled 0,
 * position 1 is labelled with columns, and the last position is a red "?". The answer is
 * rows×columns; for example, rows 3 and columns 4 give positions 0 to 3 and the answer 12.
 */
package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.views.NumberLineMarker;
import com.lorvilor.komj.views.NumberLineBracket;
import com.lorvilor.komj.views.NumberLineQuestion;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class GridQuestion extends Task {

	@Override
	protected void build() {
		final int rows = (int) RandomNumberBuilder.startingAt(2).setTo(5).next();
		final int columns = (int) RandomNumberBuilder.startingAt(1).setTo(10).next();
		
		final int answer = columns * rows;
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(50).exclude(answer).generate(3));
		
		final int numberRows = rows + 1;
		
		NumberLineBracket[] chartRows = new NumberLineBracket[rows];
		
		// Each bracket spans position i to i+1. The last bracket, from rows-1 to rows, is built
		// after the loop with its first flag set.
		for ( int i = 0 ; i < rows - 1 ; i++ ) {
			chartRows[i] = new NumberLineBracket(i, i+1, false, false); 
		}
		
		chartRows[rows-1] = new NumberLineBracket(rows-1, rows, true, false);
		
		NumberLineMarker[] cells = {
				new NumberLineMarker(0, "0", Color.WHITE),
				new NumberLineMarker(1, Integer.toString(columns), Color.WHITE),
				new NumberLineMarker(numberRows - 1, "?", Color.RED)
		};
		
		addQuestion(new NumberLineQuestion(numberRows, chartRows, cells));
	}
}
