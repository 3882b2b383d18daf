/*
 * Loads drawable resources as bitmaps through the shared BitmapCache and wraps them in ImageViews
 * or view backgrounds. loadBitmap is the decode path the other methods build on.
 */
package com.lorvilor.komj.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

public class ImageUtils {
    public static ImageView createImageView(Context context, int resId) {
        Bitmap bitmap = loadBitmap(context, resId);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        return image;
    }

    public static void setBackgroundImage(Context context, View rootView, int resId) {
        ImageView image = createImageView(context, resId);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Drawable backgroundImage = image.getDrawable();
        // setBackground exists only from Jelly Bean on; older versions fall back to the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            applyBackground(rootView, backgroundImage);
        }
        else {
            rootView.setBackgroundDrawable(backgroundImage);
        }
    }

    /**
     * Kept in its own method with TargetApi so the newer call is reached only from the Jelly Bean
     * branch.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void applyBackground(View rootView, Drawable backgroundImage) {
        rootView.setBackground(backgroundImage);
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        // The cache key is the resource id as a decimal string.
        Bitmap bitmap = BitmapCache.getInstance().get(Integer.toString(resId));
        if ( bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel and drops alpha, and inScaled false keeps the
            // stored pixel size with no density scaling.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            // If decoding fails the null result is stored too, and the next call simply decodes
            // again.
            BitmapCache.getInstance().put(Integer.toString(resId), bitmap);
        }
        return bitmap;
    }

}
