/*
 * Builds a sum question from a CountedArray of two values whose sum is kept at 10 or less, with
 * three other sums as wrong choices.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SumProblem extends Task {

    @Override
    protected void build() {
        long left = RandomNumberBuilder
                .startingAt(1)
                .setTo(6)
                .next();

        // The upper bound min(10 - left, 6) caps the total at 10; e.g. left 6 allows right up to
        // 4, while left 2 allows up to 6.
        long right = RandomNumberBuilder
                .startingAt(1)
                .setTo(Math.min(10 - left, 6))
                .next();

        long result = left + right;

        addLong(result);
        addLongs(RandomNumberBuilder
                .startingAt(2)
                .setTo(10)
                .exclude(result)
                .generate(3));

        addQuestion(new CountedArray(new long[]{left, right}, StringIds._SUM));
    }
}
