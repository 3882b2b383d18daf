/*
 * Holds a length and an offset; its hash depends on the length alone.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class PencilMeasure implements Labeled {
    private long length;
    private long offset;

    public int hashCode() {
        return cachedHash;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public long getOffset() {
        return offset;
    }

    public long getLength() {
        return length;
    }

    private int cachedHash;

    public PencilMeasure(long length, long offset) {
        this.length = length;
        this.offset = offset;
        // The cast keeps the low 32 bits, so lengths 5 and 2^32 + 5 get the same hash.
        this.cachedHash = (int)length;
    }
}
