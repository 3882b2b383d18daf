/*
 * Holds a start and an end whose hash is fixed at construction as start * 31 + end, cut to int, so
 * (1, 2) hashes to 33. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class RangePair implements Labeled {

    private long start;

    private long end;

    private int hash;

    public RangePair(long start, long end) {
        this.start = start;
        this.end = end;
        this.hash = (int) (start * 31 + end);
    }

    public long getStart() {
        return start;
    }

    public String getLabel(Context context) {
        return null;
    }

    public long getEnd() {
        return end;
    }

    public int hashCode() {
        return hash;
    }
}
