/*
 * Shows a Marker answer as one image looked up from its value, centred as a square 80% as tall as
 * the given height.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Marker;

public class ImageTermView implements ViewFactory {

    private Context context;
    private float scale;

    public ImageTermView(Context context){
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return this.scale;
    }

    @Override
    public View createView(Displayable problem, int widthPixels, int heightPixels, float scale) {
        this.scale = scale;

        Marker imageTerm = (Marker) problem;

        RelativeLayout relativeLayout = new RelativeLayout( this.context );

        ImageView image = ImageRows.createImage( this.context, imageTerm.getValue( ) );

        // Both sides of the image use this height, so it stays square; e.g. 300 px gives a 240 by
        // 240 image.
        int heightForImage = (int) (heightPixels * 0.8);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                heightForImage,
                heightForImage);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);


        relativeLayout.addView( image, layoutParams );

        return relativeLayout;
    }
}
