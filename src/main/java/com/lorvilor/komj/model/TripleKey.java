/*
 * Holds three longs and a flag as a key. The hash code is computed once in the constructor.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class TripleKey implements Labeled {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    public long getThird() {
        return third;
    }

    public boolean isFlag() {
        return flag;
    }

    private long first;

    private long second;

    private long third;
    private boolean flag;

    private int hash;

    public TripleKey(long first, long second, long third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        // Uses only first and second, ignoring third and flag. For example, (1, 2, any, any)
        // hashes to 33.
        this.hash = (int)(31 * first + second);
    }

    public int hashCode() {
        return hash;
    }
}
