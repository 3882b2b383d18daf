/*
 * Builds a polygon question whose answer is its side count, with one other count from the same
 * bounds as a distractor.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.PolygonQuestion;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class AngleDivision extends Task {
    @Override
    protected void build() {
        long count = RandomNumberBuilder.startingAt(3).setTo(6).next();
        // 360 / count uses integer division, so 5 sides give an upper bound of 72 and 3 sides give
        // 120.
        long angle = RandomNumberBuilder.startingAt(0).setTo(360 / count).next();

        addQuestion(new PolygonQuestion(count, angle));
        addLong(count);
        addRandom(RandomNumberBuilder.startingAt(3).setTo(6).exclude(count));
    }
}
