/*
 * Wraps a long. The hash is the value truncated to int, and getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class NumberItem implements Labeled {
    private long value;

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public NumberItem(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public int hashCode() {
        return (int)value;
    }
}
