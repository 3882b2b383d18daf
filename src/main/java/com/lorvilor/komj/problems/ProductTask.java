/*
 * Builds a clock-reading question. A time on the quarter hour is both the prompt and the first
 * option, followed by three times with the minute, the hour or both changed.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ClockTime;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductTask extends Task {

	@Override
	protected void build() {
		long hours = RandomNumberBuilder.startingAt(1).setTo(12).next();
		long minutes = RandomNumberBuilder.startingAt(0).setTo(3).next() * 15;
		
		ClockTime answer = new ClockTime(hours, minutes);
		addItem(answer);
		
		// Exclusion works on the quarter index, so 30 minutes (index 2) forces 0, 15 or 45.
		// otherHours likewise differs from hours, so each distractor differs from the answer in at
		// least one field.
		long otherMinutes = RandomNumberBuilder.startingAt(0).setTo(3).exclude(minutes / 15).next() * 15;
		long otherHours = RandomNumberBuilder.startingAt(1).setTo(12).exclude(hours).next();

		Displayable[] wrong = {
				new ClockTime(answer.getHours(), otherMinutes),
				new ClockTime(otherHours, answer.getMinutes()),
				new ClockTime(otherHours, otherMinutes)
		};	
		
		addItems(wrong);
		addQuestion(answer);
	}

}
