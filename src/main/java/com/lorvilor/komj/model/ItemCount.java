/*
 * Pairs a Fraction with a count. The label is null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ItemCount implements Labeled {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public Fraction getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    private Fraction item;
    private int count;

    public ItemCount(Fraction item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Delegates to the Fraction alone and ignores count, so a null item throws here.
     */
    public int hashCode() {
        return item.hashCode();
    }
}
