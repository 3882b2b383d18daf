/*
 * Supplies the app's fixed colours as packed ARGB ints, built on each call from constant channel
 * values.
 */
package com.lorvilor.komj.theme;

import android.graphics.Color;

public class ColorPalette
{
    public static int getPaper()
    {
        return Color.rgb(245, 243, 237);
    }

    public static int getPaperTranslucent()
    {
        // The same colour as getPaper, with alpha 127 for about half opacity.
        return Color.argb(127, 245, 243, 237);
    }

    public static int getInk()
    {
        return Color.rgb(62, 43, 30);
    }

    public static int getBrown()
    {
        return Color.rgb(124, 83, 51);
    }

    public static int getHighlight()
    {
        return Color.rgb(255, 241, 82);
    }

    public static int getHighlightDark()
    {
        return Color.rgb(136, 121, 20);
    }

    public static int getBorder()
    {
        return Color.rgb(225, 211, 167);
    }
}
