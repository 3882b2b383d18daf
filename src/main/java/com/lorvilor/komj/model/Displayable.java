/*
 * Declares the single method for objects that can produce display text from a Context.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public interface Displayable {
    public String getLabel(Context context);
}
