/*
 * Shows two factors and asks for their product, with three distractors.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.LongPair;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductPair extends Task {
    @Override
    protected void build() {
        final long d1 = RandomNumberBuilder.startingAt(2).setTo(5).next();
        final long d2 = RandomNumberBuilder.startingAt(2).setTo(5).next();
        addQuestion(new LongPair(d1, d2));

        final long product = d1 * d2;
        addLong(product);
        // The distractor range 4 to 25 spans the smallest and largest products of factors 2 to 5,
        // 2*2 and 5*5.
        addLongs(RandomNumberBuilder.startingAt(4).setTo(25).exclude(product).generate(3));
    }
}
