/*
 * Holds a from and a to bound. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class LongRange implements Labeled {
    private long from;

    public long getTo() {
        return to;
    }

    public long getFrom() {
        return from;
    }

    private long to;

    public LongRange(long from, long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    /**
     * For example, (2, 5) gives 31 * 2 + 5 = 67.
     */
    public int hashCode() {
        return (int)(31 * from + to);
    }
}
