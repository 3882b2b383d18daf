package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Tally;

public class ShapeTemplate extends IndexedQuestion {
    @Override
    protected void addInt(int val) {
        addItem(new Tally(val));
    }

    @Override
    protected int checkIndexSet() {
        return 6;
    }
}
