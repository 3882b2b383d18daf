/*
 * Declares the single method for objects that can produce label text from a Context.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public interface Labeled {
    public String getLabel(Context context);
}
