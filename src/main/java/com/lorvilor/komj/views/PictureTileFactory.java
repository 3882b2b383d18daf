/*
 * Builds a tile for a ShapeItem: the shape's image centred in a RelativeLayout, 90% of the tile
 * height tall, with a width that wraps the scaled picture. getTextSize returns the scale from the
 * last createView call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.ShapeItem;
import com.lorvilor.komj.ui.ImageUtils;

public class PictureTileFactory implements ViewFactory {

    private Context context;
    private float scale;

    public PictureTileFactory(Context context) {
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable displayable, int w, int h, float scale) {

        this.scale = scale;
        ShapeItem progress = (ShapeItem) displayable;
        RelativeLayout layout = new RelativeLayout(context);

        ImageView imageView = ImageUtils.createImageView(context, progress.getShape().getImageId());
        // CENTER_INSIDE with adjusted bounds keeps the picture's aspect ratio inside the
        // fixed-height box.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams imagePump = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (h * 0.9));
        imagePump.addRule(RelativeLayout.CENTER_IN_PARENT);

        layout.addView(imageView, imagePump);
        return layout;

    }

}
