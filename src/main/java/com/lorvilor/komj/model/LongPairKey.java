/*
 * Holds two longs as a key. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class LongPairKey implements Labeled {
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

    private long first;

    public LongPairKey(long first, long second) {
        this.first = first;
        this.second = second;
    }

    private long second;

    /**
     * Multiplies the two values, so (2, 3), (3, 2) and (1, 6) all hash to 6. The product is
     * truncated to int.
     */
    public int hashCode() {
        return (int)(first * second);
    }
}
