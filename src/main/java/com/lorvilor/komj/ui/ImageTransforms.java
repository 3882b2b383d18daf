/*
 * Creates ImageViews holding a transformed copy of a drawable resource: rotated, mirrored, or
 * both. Each method decodes the source, builds a Matrix and renders a new bitmap through
 * Bitmap.createBitmap before wrapping it in a fresh ImageView.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

public class ImageTransforms {
    public static ImageView rotateImage(Context context, int resId, float deg) {
        // Decoded directly, without the cache or the RGB_565 options that ImageUtils.loadBitmap
        // uses.
        Bitmap sourceBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        Matrix matrix = new Matrix();
        matrix.preRotate(deg);
        // The output takes the bounds of the transformed rectangle, so a 90 degree turn of a
        // 100x40 image gives 40x100; the final false turns off filtering.
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, false);
        ImageView result = new ImageView(context);
        result.setImageBitmap(bitmap);
        return result;
    }

    public static ImageView flipImage(Context context, int resId, boolean h, boolean v) {
        // Loaded through the shared cache, unlike the other two methods.
        Bitmap sourceBitmap = ImageUtils.loadBitmap(context, resId);
        Matrix matrix = new Matrix();
        // A -1 scale mirrors an axis: h flips left-right, v flips top-bottom.
        matrix.preScale((h ? -1f : 1f), (v ? -1f : 1f));
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, false);
        ImageView result = new ImageView(context);
        result.setImageBitmap(bitmap);
        return result;
    }

    public static ImageView transformImage(Context context, int resId, boolean h, boolean v, float deg) {
        Bitmap sourceBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        Matrix matrix = new Matrix();
        matrix.preScale((h ? -1f : 1f), (v ? -1f : 1f));
        // Pre-concatenating the rotation after the scale means the pixels are rotated first and
        // then flipped.
        matrix.preRotate(deg);

        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, false);
        ImageView result = new ImageView(context);
        result.setImageBitmap(bitmap);
        return result;
    }

}
