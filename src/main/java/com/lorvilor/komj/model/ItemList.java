/*
 * Holds a raw List of terms and a flag that the accessor exposes as showsTotal.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import java.util.List;

public class ItemList implements Labeled {
    private List items;
    private boolean compact;

    @Override
    public String getLabel(Context context) {
        return null;
    }

    /**
     * Returns the compact flag passed to the constructor.
     */
    public boolean showsTotal() {
        return compact;
    }

    public List getTerms() {
        return items;
    }

    public ItemList(List items, boolean compact) {
        this.items = items;
        this.compact = compact;
    }
}
