/*
 * Builds an elapsed-time question. Two clock times a multiple of five minutes apart are the
 * prompt. The true gap and one other gap are the options, shown stacked.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ClockTime;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.ItemPair;
import com.lorvilor.komj.model.MinutesDuration;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ScaleTask extends Task {


	
	@Override
	protected void build() {
		
		long hours1 = RandomNumberBuilder.startingAt(1).setTo(12).next();
		long minutes = RandomNumberBuilder.startingAt(0).setTo(11).next();
		
		ClockTime c1 = new ClockTime(hours1, minutes * 5);
		
		
		// Bounding value by 12 minus minutes keeps the minute field plus the gap at most 60. For
		// example, minutes 9 (45 on the clock) allows a value of 1 to 3, which is a gap of 5 to
		// 15.
		long value = RandomNumberBuilder.startingAt(1).setTo(12 - minutes).next();
		long difference = value * 5;
		ClockTime c2 = c1.addMinutes(difference);
		
		addQuestion(new ItemPair(c1, c2));
		
		// A second gap of 5 to 55 minutes, always different from the true one.
		long otherDelta = RandomNumberBuilder.startingAt(1).setTo(11).exclude(value).next() * 5;

		addItem(new MinutesDuration(difference));
		Displayable[] wrong = {
				new MinutesDuration(otherDelta)
		};	
		
		addItems(wrong);
		stackOptions();
	}

}
