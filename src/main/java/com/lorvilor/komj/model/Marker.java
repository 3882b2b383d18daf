/*
 * Holds a long value as a Displayable whose label is always null, so it has no text of its own.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Marker implements Displayable {

    private long value ;

    public Marker(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }
}
