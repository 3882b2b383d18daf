/*
 * Builds a sum question shown as a RangeCount of two values from 1 to 5, with their sum and three
 * other numbers as the choices.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.RangeCount;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SumGridProblem extends Task {

    @Override
    protected void build() {
        long rangeStart = RandomNumberBuilder
                .startingAt(1)
                .setTo(5)
                .next();

        long rangeEnd = RandomNumberBuilder
                .startingAt(1)
                .setTo(5)
                .next();

        long result = rangeStart + rangeEnd;

        // Sums fall between 2 and 10, the same range the distractors come from; e.g. 3 and 4 give
        // 7.
        addLong(result);
        addLongs(RandomNumberBuilder
                .startingAt(2)
                .setTo(10)
                .exclude(result)
                .generate(3));

        addQuestion(new RangeCount(rangeStart, rangeEnd, StringIds._SUM));
    }
}
