/*
 * Holds a total and a skrutt count with no setters, and no label. hashCode is total*31 +
 * skruttCount cast to int; for example, 2 and 1 give 63.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class AppleCount implements Labeled {

    private long total;

    private long skruttCount;

    public AppleCount(long total, long skruttCount) {
        this.total = total;
        this.skruttCount = skruttCount;
    }

    public long getTotal() {
        return total;
    }

    public long getSkruttCount() {
        return skruttCount;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        return (int) (total * 31 + skruttCount);
    }
}
