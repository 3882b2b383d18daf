/*
 * Feeds IndexedQuestion: each value becomes a Tally question, with 6 as the maximum.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Tally;

public class ShapeTemplate extends IndexedQuestion {
    @Override
    protected void addInt(int val) {
        addQuestion(new Tally(val));
    }

    @Override
    protected int maxValue() {
        return 6;
    }
}
