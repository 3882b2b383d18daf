/*
 * Does the same number-to-word lookup as NumberWordLabel, but as a Displayable and without a
 * hashCode override.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.util.NumberResourceIds;

public class NumberWordText implements Displayable {
    private long value;

    public NumberWordText(long value) {
        this.value = value;
    }

    @Override
    public String getLabel(Context context) {
        int resId = NumberResourceIds.getNumberResId(value);
        return context.getResources().getString(resId);
    }
}
