/*
 * Holds a slot count and a color as a Displayable item. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ValueItem implements Displayable {

    private long slots;

    private int color;

    public ValueItem(long slots, int color) {
        this.slots = slots;
        this.color = color;
    }

    public long getSlots() {
        return slots;
    }

    public int getColor() {
        return color;
    }

    public String getLabel(Context context) {
        return null;
    }
}
