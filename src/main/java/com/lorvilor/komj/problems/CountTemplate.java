/*
 * Feeds IndexedQuestion: each value becomes an IntPair with the how-many string id, and 5 is the
 * maximum.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.IntPair;

public class CountTemplate extends IndexedQuestion {
    @Override
    protected void addInt(int val) {
        addQuestion(new IntPair(val, StringIds._HOW_MANY));
    }

    @Override
    protected int maxValue() {
        return 5;
    }
}
