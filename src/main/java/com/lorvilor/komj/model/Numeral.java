/*
 * Wraps a long as a displayable value that is compared and hashed by that value. Its text comes
 * from the util NumberFormatter's signed format.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.util.NumberFormatter;

public class Numeral implements Displayable {

    private long value;

    public Numeral(long value) {
        this.value = value;
    }

    /**
     * Maps each value to a new Numeral at the same index, and an empty array gives an empty
     * result.
     */
    public static Numeral[] fromValues(long[] values) {
        Numeral[] nums = new Numeral[values.length];

        for (int i = 0; i < values.length; i++) {
            nums[i] = new Numeral(values[i]);
        }

        return nums;
    }

    public String getLabel(Context context) {
        return toString();
    }

    /**
     * Equal only to another Numeral with the same value. Null fails the instanceof test and gives
     * false.
     */
    public boolean equals(Object other) {
        boolean equals = true;
        if (other != this) {
            if (!(other instanceof  Numeral)) {
                equals = false;
            } else {
                Numeral o = (Numeral) other;
                if (value != o.value) {
                    equals =  false;
                }
            }
        }
        return equals;
    }

    public int hashCode() {
        return ((Long)value).hashCode();
    }

    public String toString() {
        return NumberFormatter.formatSigned(value);
    }

}
