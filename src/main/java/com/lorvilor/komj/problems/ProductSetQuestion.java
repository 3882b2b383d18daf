/*
 * Shows the total n×m together with n and asks for m. For example, 12 with 3 gives 4, and three
 * other values from 1 to 5 follow.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.JarItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductSetQuestion extends Task {

	@Override
	protected void build() {

		final long n = RandomNumberBuilder.startingAt(2).setTo(5).next();
		final long m = RandomNumberBuilder.startingAt(2).setTo(5).next();
		
		addLong(m);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(5).exclude(m).generate(3));
		
		addQuestion(new JarItem(n * m, n));
	}

}
