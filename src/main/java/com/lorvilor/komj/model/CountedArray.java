/*
 * Holds an array of longs and an optional title resource id. The label is always the "how many"
 * string, whatever labelResId holds.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

public class CountedArray implements Labeled {
    private long[] values;

    /**
     * Fills an array of size copies of value and stores -1 as labelResId to show that no title
     * resource was given. The size is cast to int.
     */
    public CountedArray(long size, long value) {
        long[] array = new long[(int)size];
        for (int i = 0; i < size; i++) {
            array[i] = value;
        }
        this.values = array;
        this.labelResId = -1;
    }

    public CountedArray(long[] values, int labelResId) {
        this.values = values;
        this.labelResId = labelResId;
    }

    @Override
    public String getLabel(Context context) {
        return context.getResources().getString(StringIds._HOW_MANY);
    }

    public long[] getValues() {
        return values;
    }

    public int getLabelResId() {
        return labelResId;
    }

    private int labelResId;

    /**
     * Sums the elements; the compound += narrows each addition to int. For example, {2, 3, 5}
     * hashes to 10.
     */
    public int hashCode() {
        int sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        return sum;
    }
}
