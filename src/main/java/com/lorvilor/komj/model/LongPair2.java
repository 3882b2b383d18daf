package com.lorvilor.komj.model;

import android.content.Context;

public class LongPair2 implements Labeled {
    private long start;
    private long end;

    public int hashCode() {
        return cachedHash;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    private int cachedHash;

    public LongPair2(long start, long end) {
        this.start = start;
        this.end = end;
        this.cachedHash = (int)start;
    }
}
