/*
 * Holds two longs with a count and a completion flag as a labeled value with no text. The hash is
 * fixed at construction as first + second, cut to int, and it ignores count and complete, so (2,
 * 5) and (5, 2) both give 7.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Record implements Labeled {
    private long first;

    private long second;

    private boolean complete;

    private int count;

    private int hash;

    public Record(long first, long second, int count, boolean complete) {
        this.first = first;
        this.second = second;
        this.complete = complete;
        this.count = count;
        this.hash = (int) (first + second);
    }

    public long getFirst() {
        return first;
    }

    public String getLabel(Context context) {
        return null;
    }

    public long getSecond() {
        return second;
    }

    public boolean isComplete() {
        return complete;
    }

    public int getCount() {
        return count;
    }

    public int hashCode() {
        return hash;
    }
}
