/*
 * Feeds IndexedQuestion: each value becomes an Amount question, with 5 as the maximum.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Amount;

public class RoundTemplate extends IndexedQuestion {
    @Override
    protected void addInt(int val) {
        addQuestion(new Amount(val));
    }

    @Override
    protected int maxValue() {
        return 5;
    }
}
