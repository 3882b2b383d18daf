/*
 * Gives callers an instance method that returns the bold typeface from the shared FontCache.
 */
package com.lorvilor.komj.theme;

import android.content.Context;
import android.graphics.Typeface;

import com.lorvilor.komj.fonts.FontCache;

public class TypefaceProvider
{
    public Typeface getTypeface(Context context)
    {
        return FontCache.getInstance().getBold(context);
    }
}
