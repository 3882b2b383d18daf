/*
 * Wraps an int for display. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class NumberValue implements Displayable {
    private int value;

    public NumberValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }
}
