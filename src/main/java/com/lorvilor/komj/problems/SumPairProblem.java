/*
 * Builds a sum question shown as a Record of two values from 1 to 5, offering the sum and three
 * different values as choices.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Record;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SumPairProblem extends Task {

    @Override
    protected void build() {
        long left = RandomNumberBuilder
                .startingAt(1)
                .setTo(5)
                .next();

        long right = RandomNumberBuilder
                .startingAt(1)
                .setTo(5)
                .next();

        // Both operands are 1 to 5, so result lies in 2 to 10, matching the distractor range; e.g.
        // 2 and 5 give 7.
        long result = left + right;

        addLong(result);
        addLongs(RandomNumberBuilder
                .startingAt(2)
                .setTo(10)
                .exclude(result)
                .generate(3));

        addQuestion(new Record(left, right, StringIds._SUM, true));
    }
}
