package com.lorvilor.komj.model;

import android.content.Context;

public class RangedItem implements Labeled {

    public Fraction getItem() {
        return item;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    private Fraction item;

    public int getStart() {
        return start;
    }

    private int start;

    public RangedItem(Fraction item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }

    public int getEnd() {
        return end;
    }

    private int end;

    public int hashCode() {
        return item.hashCode();
    }
}
