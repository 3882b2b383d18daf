/*
 * Wraps an integer position as a displayable item with no text, so getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Index implements Displayable {

    private int index;

    public Index(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel(Context context) {
        return null;
    }
}
