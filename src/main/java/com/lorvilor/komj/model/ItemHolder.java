/*
 * Wraps one Pattern for display. The label is null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.ui.Pattern;

public class ItemHolder implements Displayable {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public Pattern getValue() {
        return value;
    }

    private Pattern value;

    public ItemHolder(Pattern value) {
        this.value = value;
    }
}
