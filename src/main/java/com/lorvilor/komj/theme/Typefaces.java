/*
 * Maps text roles to fonts from the shared FontCache. The body, heading and caption roles all use
 * the bold face, and only getSansTypeface returns the sans face.
 */
package com.lorvilor.komj.theme;

import android.content.Context;
import android.graphics.Typeface;

import com.lorvilor.komj.fonts.FontCache;

public class Typefaces
{
    public static Typeface getBodyTypeface(Context context)
    {
        return FontCache.getInstance().getBold(context);
    }

    public static Typeface getSansTypeface(Context context)
    {
        return FontCache.getInstance().getSans(context);
    }

    public static Typeface getHeadingTypeface(Context context)
    {
        return FontCache.getInstance().getBold(context);
    }

    public static Typeface getCaptionTypeface(Context context)
    {
        return FontCache.getInstance().getBold(context);
    }
}
