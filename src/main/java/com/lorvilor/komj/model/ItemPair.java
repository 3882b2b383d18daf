/*
 * Holds two ClockTime values in order. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ItemPair implements Labeled {

    private ClockTime first;
    private ClockTime second;

    public ItemPair(ClockTime first, ClockTime second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public ClockTime getFirst() {
        return first;
    }

    public ClockTime getSecond() {
        return second;
    }
}
