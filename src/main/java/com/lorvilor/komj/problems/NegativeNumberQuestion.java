package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.views.ChartCell;
import com.lorvilor.komj.views.ChartRow;
import com.lorvilor.komj.views.QuestionData;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class NegativeNumberQuestion extends Task {

	private String formatNegative(final long l) {
		return "\u2212" + Long.toString(l);
	}

	@Override
	protected void build() {
		
		final int start = (int) RandomNumberBuilder.startingAt(1).setTo(10).next();
		final int dec = (int) RandomNumberBuilder.startingAt(0).setTo(start -1).next();
		
		addString(formatNegative(start - dec));
		
		long[] others = RandomNumberBuilder.startingAt(1).setTo(10).exclude(start - dec).generate(3);
		
		String[] negs = new String[3];
		for ( int i = 0 ; i < 3 ; i++ ) {
			negs[i] = formatNegative(others[i]);
		}
		addStrings(negs);
		
		ChartRow[] rows = new ChartRow[] { 
				new ChartRow(start, dec, false, true, "?")
		};
		
		ChartCell[] cells = new ChartCell[11];
		
		for ( int i = 0 ; i < 11 ; i++ ) {
			cells[i] = new ChartCell(i, Integer.toString(i), Color.WHITE);
		}
		
		addQuestion(new QuestionData(11, rows, cells));
	}
}
