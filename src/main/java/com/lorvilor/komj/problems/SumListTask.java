/*
 * Shows two different numbers from 1 to 9 as a list to be summed. The sum is offered with three
 * numbers from 2 to 17 that exclude it.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ItemList;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.ArrayList;
import java.util.List;

public class SumListTask extends Task {

	@Override
	protected void build() {

		long n1 = RandomNumberBuilder.startingAt(1).setTo(9).next();
		long n2 = RandomNumberBuilder.startingAt(1).setTo(9).exclude(n1).next();
		// For example, 4 and 7 give 11. Since the two numbers differ, sums run from 3 to 17.
		long answer = n1 + n2;
		
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(2).setTo(17).exclude(answer).generate(3));
		
		List<Long> list = new ArrayList<Long>();
		list.add(n1);
		list.add(n2);
		
		addQuestion(new ItemList(list, false));		
	}

}
