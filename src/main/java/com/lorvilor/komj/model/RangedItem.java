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
        return start;
    }

    private int start;

    public RangedItem(Fraction item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }

    public int getColor() {
        return end;
    }

    private int end;

    public int hashCode() {
        return item.hashCode();
    }
}
