/*
 * Bundles a Fraction with a label resource id and a colour. The hash code comes from the Fraction
 * alone.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class RangedItem implements Labeled {

    public Fraction getFraction() {
        return item;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    private Fraction item;

    public int getLabelId() {
        return labelId;
    }

    private int labelId;

    public RangedItem(Fraction item, int labelId, int color) {
        this.item = item;
        this.labelId = labelId;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    private int color;

    public int hashCode() {
        return item.hashCode();
    }
}
