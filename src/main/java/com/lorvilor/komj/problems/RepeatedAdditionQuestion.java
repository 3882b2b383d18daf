/*
 * Builds a list holding val count times and asks for val itself. For example, count 3 and val 6
 * give 6, 6, 6 with the answer 6.
 */
package com.lorvilor.komj.problems;

import java.util.ArrayList;
import java.util.List;

import com.lorvilor.komj.model.ItemList;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class RepeatedAdditionQuestion extends Task {

	@Override
	protected void build() {
		final long count = RandomNumberBuilder.startingAt(2).setTo(5).next();
		final long val = RandomNumberBuilder.startingAt(2).setTo(10).next();
		
		addLong(val);
		addLongs(RandomNumberBuilder.startingAt(2).setTo(10).exclude(val).generate(3));
		
		List<Object> vals = new ArrayList<Object>();
		
		for ( int i = 0 ; i < count ; i++ ) {
			// val is boxed to a Long as it enters the list.
			vals.add(val);
		}
		
		addQuestion(new ItemList(vals, true));
	}

}
