/*
 * Sets drop shadows on TextViews. Fixed shadows use the pixel value DimensionUtils.dpToPx returns
 * for 1 dp, as both blur radius and downward offset. Scaled shadows derive their radius from the
 * text size, so larger text gets a proportionally larger shadow. setShadowLayer takes pixels, and
 * an x offset of 0 keeps each shadow vertical except in setSymmetricShadow.
 */
package com.lorvilor.komj.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lorvilor.komj.storage.Environment;

public class TextShadow {
    /**
     * For 40 px text, the radius is 40 × 0.17 = 6.8 px.
     */
    public static final float SHADOW_RADIUS_RATIO = 0.17f;
    public static final float SHADOW_COEFFICIENT = 1.5f;

    /**
     * setBlackShadow and setSymmetricShadow also use this one-dp value, and the symmetric version
     * applies it to the x offset as well.
     */
    public static void setWhiteShadow(Context context, TextView textView) {
        int textShadow = DimensionUtils.dpToPx(context, 1);
        textView.setShadowLayer(textShadow, 0, textShadow, Color.WHITE);
    }

    public static void setBlackShadow(Context context, TextView textView) {
        int textShadow = DimensionUtils.dpToPx(context, 1);
        textView.setShadowLayer(textShadow, 0, textShadow, Color.BLACK);
    }

    public static void setSymmetricShadow(Context context, TextView textView) {
        int textShadow = DimensionUtils.dpToPx(context, 1);
        textView.setShadowLayer(textShadow, textShadow, textShadow, Color.BLACK);
    }

    /**
     * White shadow with the scaled radius and a fixed offset of 2 px downward.
     */
    public static void setScaledShadow(TextView textView) {
        setShadowRadius(textView, getShadowRadius(textView));
    }

    private static void setShadowRadius(TextView textView, float shadowRadius) {
        setWhiteShadowOffset(textView, shadowRadius, 2f);
    }

    private static void setWhiteShadowOffset(TextView textView, float shadowRadius, float shadowOffset) {
        textView.setShadowLayer(shadowRadius, 0f, shadowOffset, Color.WHITE);
    }

    private static void setShadowOffset(TextView textView, float shadowRadius, float shadowOffset) {
        float xOffset = 0f;
        textView.setShadowLayer(shadowRadius, xOffset, shadowOffset, Color.BLACK);
    }

    /**
     * For 40 px text, the radius is 6.8 × 1.5 = 10.2 px and the offset is 10.2 / 1.5 = 6.8 px,
     * drawn in black. levelResult has no effect on the result.
     */
    public static void applyLevelShadow(TextView textView, Environment levelResult) {
        float shadowRadius = getShadowRadius(textView) * SHADOW_COEFFICIENT;
        float shadowOffset = shadowRadius / SHADOW_COEFFICIENT;
        setShadowOffset(textView, shadowRadius, shadowOffset);
    }

    private static float getShadowRadius(TextView textView) {
        return textView.getTextSize() * SHADOW_RADIUS_RATIO;
    }
}
