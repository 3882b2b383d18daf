/*
 * Pairs a Fraction with a count. getLabel returns null, so the item has no text label.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class CountedItem implements Displayable {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public Fraction getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    private Fraction item;
    private int count;

    public CountedItem(Fraction item, int count) {
        this.item = item;
        this.count = count;
    }
}
