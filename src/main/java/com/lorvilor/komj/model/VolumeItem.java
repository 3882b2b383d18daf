/*
 * Holds a slot count, a color and a text resource id, with no label.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class VolumeItem implements Labeled {

    private long slots;

    private int color;

    private int textResId;

    public VolumeItem(long slots, int color, int textResId) {
        this.slots = slots;
        this.color = color;
        this.textResId = textResId;
    }

    public long getSlots() {
        return slots;
    }

    public int getColor() {
        return color;
    }

    public int getTextResId() {
        return textResId;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        // Color is left out, so items differing only by color share a hash. For example, slots 2
        // and textResId 5 give 67.
        return (int) (slots * 31 + textResId);
    }
}
