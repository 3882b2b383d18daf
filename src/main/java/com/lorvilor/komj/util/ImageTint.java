/*
 * Tints the drawable shown by an ImageView by setting a Porter-Duff colour filter on the drawable
 * itself.
 */
package com.lorvilor.komj.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageTint {

    public static void tintSrcAtop(ImageView imageView, int colour) {
        Drawable background = imageView.getDrawable();
        background.setColorFilter(colour, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * SRC_IN keeps the drawable's alpha but replaces its colour, so the image becomes a
     * tint-coloured silhouette.
     */
    public static void tintSrcIn(ImageView imageView, int colour) {
        Drawable background = imageView.getDrawable();
        background.setColorFilter(colour, PorterDuff.Mode.SRC_IN);
    }

}
