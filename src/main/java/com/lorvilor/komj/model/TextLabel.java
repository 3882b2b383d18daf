/*
 * Wraps a string. getLabel and toString both return that string unchanged.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class TextLabel implements com.lorvilor.komj.model.Displayable {
    @Override
    public String getLabel(Context context) {
        return toString();
    }

    public String toString() {
        return text;
    }

    private String text;

    public TextLabel(String text) {
        this.text = text;
    }
}
