/*
 * Holds two Fruit values, each paired with a long, plus an int mode that is stored and returned
 * unchanged. getLabel returns null, so any text has to come from the fields.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.activities.Fruit;

public class DualItem implements Labeled {

    public Fruit getFirst() {
        return first;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public long getFirstValue() {
        return firstValue;
    }

    public Fruit getSecond() {
        return second;
    }

    public long getSecondValue() {
        return secondValue;
    }

    public int getMode() {
        return mode;
    }

    private Fruit first;
    private long firstValue;

    private Fruit second;
    private long secondValue;
    private int mode;

    public DualItem(Fruit first, long firstValue, Fruit second, long secondValue, int mode) {
        this.first = first;
        this.firstValue = firstValue;
        this.second = second;
        this.secondValue = secondValue;
        this.mode = mode;
    }
}
