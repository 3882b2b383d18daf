/*
 * Wraps one long, returned by getValue, and uses its int-truncated form as the hash code.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class IdValue implements Labeled {

    private long id;

    public long getValue() {
        return id;
    }

    public IdValue(long id) {
        this.id = id;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        return (int)id;
    }
}
