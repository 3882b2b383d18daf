/*
 * Holds a numerator and denominator without reducing them. The hash is their product cut to int,
 * so 2:3 and 3:2 both hash to 6, and getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Ratio implements Labeled {

    private long numerator;

    private long denominator;

    public Ratio(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    public String getLabel(Context context) {
        return null;
    }

    public long getDenominator() {
        return denominator;
    }

    public int hashCode() {
        return (int) (numerator * denominator);
    }
}
