/*
 * Shows one value repeated 3 to 5 times as a list to be summed. The product is offered with three
 * numbers from 6 to 45 that exclude it.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ItemList;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.ArrayList;
import java.util.List;

public class RepeatSumTask extends Task {

	@Override
	protected void build() {

		long number = RandomNumberBuilder.startingAt(3).setTo(5).next();
		long value = RandomNumberBuilder.startingAt(2).setTo(9).exclude(number).next();

		long answer = number * value;
		
		addLong(answer);
		// 6 and 45 are the smallest and largest possible products, 3 × 2 and 5 × 9. For example, 4
		// copies of 7 give 28.
		addLongs(RandomNumberBuilder.startingAt(6).setTo(45).exclude(answer).generate(3));
		
		List<Long> list = new ArrayList<Long>();
		
		for(int i = 0; i < number; i++) {
			list.add(value);
		}
		
		addQuestion(new ItemList(list, false));
	}

}
