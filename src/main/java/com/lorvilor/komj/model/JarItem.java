/*
 * Holds a count and a tomato index, with no label. hashCode is count*31 + tomatoIndex cast to int;
 * for example, 3 and 2 give 95.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class JarItem implements Labeled {

    private long count;

    private long tomatoIndex;

    public JarItem(long count, long tomatoIndex) {
        this.count = count;
        this.tomatoIndex = tomatoIndex;
    }

    public long getCount() {
        return count;
    }

    public long getTomatoIndex() {
        return tomatoIndex;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        return (int) (count * 31 + tomatoIndex);
    }
}
