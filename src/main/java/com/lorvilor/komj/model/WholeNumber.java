/*
 * Wraps a long value as a displayable item that has no text, so getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class WholeNumber implements Displayable {

    private long value;

    public WholeNumber(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }


    public String getLabel(Context context) {
        return null;
    }
}
