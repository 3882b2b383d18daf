/*
 * Static access to the bold typeface held by the FontCache singleton, loaded for the given
 * context.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.lorvilor.komj.fonts.FontCache;

/**
 * Provides the shared bold typeface.
 */
public class FontProvider {

    public static Typeface getTypeface(Context context) {
        return FontCache.getInstance().getBold(context);
    }

}
