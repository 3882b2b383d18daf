/*
 * Builds a shape question from three random parameters and an orientation flag, with p1 as the
 * answer and three other values from its range as distractors.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.TripleKey;
import com.lorvilor.komj.util.RandomRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class RightAngleShape extends Task {
    @Override
    protected void build() {
        long p1 = RandomNumberBuilder.startingAt(2).setTo(9).next();
        long p2 = RandomNumberBuilder.startingAt(1).setTo(3).next();
        long p3 = RandomNumberBuilder.startingAt(0)
            .setTo(3)
            .next();
        boolean altOrientation = RandomRange.randomBoolean();

        // p3 is drawn in quarter turns and passed as degrees, so 2 becomes 180.
        addQuestion(new TripleKey(p1, p2, p3 * 90, altOrientation));

        addLong(p1);
        addLongs(RandomNumberBuilder.startingAt(2)
                .setTo(9)
                .exclude(p1)
                .generate(3));
    }
}
