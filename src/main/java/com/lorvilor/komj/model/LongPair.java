/*
 * Holds two longs whose hash is computed once in the constructor as first * 31 + second, cut to
 * int, so (3, 4) hashes to 97. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class LongPair implements Labeled {

    private long first;

    private long second;

    private int hash;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
        this.hash = (int) (first * 31 + second);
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

    public int hashCode() {
        return hash;
    }
}
