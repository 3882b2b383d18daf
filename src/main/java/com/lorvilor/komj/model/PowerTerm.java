/*
 * Represents a base raised to an exponent, with an optional name and a separate value. Ordering
 * compares only value, while the hash and the text use base, exponent and name.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class PowerTerm implements Displayable, Labeled, Comparable {
    private long base;

    /**
     * Returns 1, -1 or 0 from value alone, so two terms with different bases but equal values
     * compare as equal.
     */
    public int compareValue(PowerTerm pt) {
        return value > pt.getValue() ? 1 : value < pt.getValue() ? -1 : 0;
    }

    @Override
    public String getLabel(Context context) {
        return toString();
    }

    /**
     * Shown only when an exponent is present and differs from 1, so x^1 is written as x.
     */
    public boolean isExponentShown() {
        return hasExponent && exponent != 1;
    }

    private long exponent;

    private boolean hasExponent;

    private long value;

    private String name;

    public long getValue() {
        return value;
    }

    @Override
    public int compareTo(Object that) {
        return compareValue((PowerTerm)that);
    }

    /**
     * For example, base 2 and exponent 3 give 2 + 93 = 95.
     */
    public int hashCode() {
        return (int)(base + 31 * exponent);
    }

    /**
     * A non-null name, in parentheses, replaces the base. Base 2 with a shown exponent 3 gives
     * "2^3", and name "x" with exponent 1 gives "(x)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (name != null) {
            sb.append("(").append(name).append(")");
        }
        else {
            sb.append(base);
        }
        if (isExponentShown()) {
            sb.append("^").append(exponent).toString();
        }
        return sb.toString();
    }
}
