/*
 * Turns a number into its word form through a string resource, and hashes by the value.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.util.NumberResourceIds;

public class NumberWordLabel implements Labeled {
    private long value;

    public NumberWordLabel(long value) {
        this.value = value;
    }

    @Override
    public String getLabel(Context context) {
        // NumberResourceIds maps the value to a resource id, which is then resolved in the
        // Context's resources.
        int resId = NumberResourceIds.getNumberResId(value);
        return context.getResources().getString(resId);
    }

    public int hashCode() {
        return (int)value;
    }
}
