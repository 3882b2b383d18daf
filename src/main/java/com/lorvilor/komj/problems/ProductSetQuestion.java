package com.lorvilor.komj.problems;

import com.lorvilor.komj.display.FactorProduct;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductSetQuestion extends Task {

	@Override
	protected void build() {

		final long n = RandomNumberBuilder.startingAt(2).setTo(5).next();
		final long m = RandomNumberBuilder.startingAt(2).setTo(5).next();
		
		addLong(m);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(5).exclude(m).generate(3));
		
		addItem(new FactorProduct(n * m, n));
	}

}
