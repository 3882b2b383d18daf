/*
 * Pairs a Size with a count. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class SizedItem implements Displayable {

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public Size getSize() {
        return size;
    }

    public int getCount() {
        return count;
    }

    private Size size;

    public SizedItem(Size size, int count) {
        this.size = size;
        this.count = count;
    }

    private int count;
}
