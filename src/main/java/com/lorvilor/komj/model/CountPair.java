/*
 * Pairs a value with a count and labels itself with the shared "how many" string resource.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

public class CountPair implements Labeled {

    public long getValue() {
        return value;
    }

    @Override
    public String getLabel(Context context) {
        return context.getResources().getString(StringIds._HOW_MANY);
    }

    public long getCount() {
        return count;
    }

    private long value;
    private long count;

    public CountPair(long value, long count) {
        this.value = value;
        this.count = count;
    }

    /**
     * Uses only the count, truncated to int, so pairs with equal counts but different values
     * produce the same hash.
     */
    public int hashCode() {
        return (int)count;
    }
}
