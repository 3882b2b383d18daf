/*
 * Holds a value, two bonus flags and an array of values. The hash code is computed once in the
 * constructor from the value and the flags.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class FlaggedItem implements Labeled {
    private long value;

    public long getValue() {
        return value;
    }

    public boolean isBonusTen() {
        return bonusTen;
    }

    public boolean isBonusOne() {
        return bonusOne;
    }

    public long[] getValues() {
        return values;
    }

    private boolean bonusTen;
    private boolean bonusOne;
    private long[] values;
    private int code;

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        return code;
    }

    public FlaggedItem(long value, boolean bonusTen, boolean bonusOne, long[] values) {
        this.value = value;
        this.bonusTen = bonusTen;
        this.bonusOne = bonusOne;
        this.values = values;
        // The code is value * 100, plus 10 if bonusTen is set and plus 1 if bonusOne is set. For
        // example, value 7 with both flags gives 711. The values array is left out.
        this.code = (int)(value * 100);
        if (bonusTen) code += 10;
        if (bonusOne) code += 1;
    }
}
