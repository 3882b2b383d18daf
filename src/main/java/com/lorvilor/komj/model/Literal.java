/*
 * Holds a long as an expression leaf. Its label and toString both use
 * NumberFormatter.formatSigned.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.util.NumberFormatter;

public class Literal extends Expression {
    @Override
    public String getLabel(Context context) {
        return toString();
    }

    public boolean isNegative() {
        return value < 0;
    }

    public long getValue() {
        return value;
    }

    private long value;

    public Literal(long value) {
        this.value = value;
    }

    public String toString() {
        return NumberFormatter.formatSigned(value);
    }
}
