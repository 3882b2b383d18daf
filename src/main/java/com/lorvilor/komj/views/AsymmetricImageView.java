/*
 * Builds an answer-option view: a square picture chosen by the item's image index, transformed by
 * its rotation and mirror flag, tinted with the item's color and centered in a RelativeLayout.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.RotationItem;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.util.ImageTint;
import com.lorvilor.komj.util.ResourceLookup;

public class AsymmetricImageView implements ViewFactory {

    private Context context;
    private float scale;

    public AsymmetricImageView(Context context) {
        this.context = context;
    }

    private int asymmetricResourceId(long i) {
        String asymmeticImageName = "asymmetric" + i + "_2x";
        return ResourceLookup.getDrawableId(context, asymmeticImageName);
    }

    /**
     * Returns the text size passed to the most recent createView, or 0 before the first call.
     */
    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable answer, int viewWidth, int viewHeight, float textSize) {
        // The part must be a RotationItem, or the cast throws ClassCastException.
        RotationItem part = (RotationItem) answer;
        this.scale = textSize;
        RelativeLayout layout = new RelativeLayout(context);
        int resourceId = asymmetricResourceId(part.getImageIndex());

        float rotation = part.getRotation();
        boolean mirror = part.isMirrored();

        ImageView figureImage = ImageTransforms.transformImage(context, resourceId, mirror, false, rotation);
        // FIT_XY stretches the picture to fill the square box sized below.
        figureImage.setScaleType(ImageView.ScaleType.FIT_XY);
        int color = part.getColor();
        ImageTint.tintSrcAtop(figureImage, color);
        // The box side is 80% of the view height, or 50% for small items: a 200-pixel-high view
        // gives 160 or 100.
        int size = (int) (viewHeight * 0.8);
        if (part.isSmall()) {
            size = (int) (viewHeight * 0.5);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(figureImage, layoutParams);
        return layout;
    }
}
