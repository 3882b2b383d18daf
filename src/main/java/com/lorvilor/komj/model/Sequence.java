/*
 * Holds an array of values and a position in it. The hash code is the position alone.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Sequence implements Labeled {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public long[] getValues() {
        return values;
    }

    public int getPosition() {
        return position;
    }

    private long[] values;
    private int position;


    public int hashCode() {
        return position;
    }

    public Sequence(long[] values, int position) {
        this.values = values;
        this.position = position;
    }
}
