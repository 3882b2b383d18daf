/*
 * Draws a whole number from the problem as finger images. Values up to 5 use one square image for
 * that number, while larger values show the five image beside a second image for the rest.
 * createView replaces the root, size and problem on each call. The layout helpers read those
 * fields, so they only work after createView has set them.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.WholeNumber;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class FingersView implements ViewFactory {

    private Context context;
    /**
     * Stored from the last createView call and returned unchanged by getTextSize.
     */
    private float scale;
    private RelativeLayout root;
    private WholeNumber problem;
    private int size;

    public FingersView(Context context){
        this.context = context;
    }

    private ImageView createFingerImage(long number){
        ImageView image = createPlainImage( number );

        styleImage( image );

        return image;
    }

    /**
     * FIT_XY stretches the drawable to whatever bounds the layout gives the view.
     */
    private void styleImage(ImageView image){
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setAdjustViewBounds(true);
    }

    /**
     * Loads the same finger drawable as createPlainImage but through
     * ImageTransforms.transformImage, then applies the shared scaling style.
     */
    private ImageView createHandImage(long number){
        int imageResourceId= fingerResourceId( number );

        ImageView imageView = ImageTransforms.transformImage(
                context,
                imageResourceId,
                true,
                false,
                0);

        styleImage( imageView );

        return imageView;
    }

    /**
     * For values up to 5: one size-by-size square image centred in the root.
     */
    private void layoutSingle(){

        ImageView fingers = createFingerImage( this.problem.getValue( ) );

        RelativeLayout.LayoutParams fingersLayoutParams = new RelativeLayout.LayoutParams(size, size);
        fingersLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.root.addView(fingers, fingersLayoutParams);
    }

    private ImageView createPlainImage(long number){
        int imageResourceId= fingerResourceId( number );

        return ImageUtils.createImageView(this.context, imageResourceId);
    }

    /**
     * For values over 5: e.g. 8 shows the image for 5 next to the hand image for 3. Each image is
     * size pixels tall with its own width, and the row is centred.
     */
    private void layoutMixed(){

        ImageView fingers = createFingerImage( 5 );
        ImageView hand = createHandImage( this.problem.getValue() - 5 );

        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation( LinearLayout.HORIZONTAL );

        linearLayout.addView(fingers, LinearLayout.LayoutParams.WRAP_CONTENT, size);
        linearLayout.addView(hand, LinearLayout.LayoutParams.WRAP_CONTENT, size);

        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        linearLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.root.addView(linearLayout, linearLayoutParams);
    }

    /**
     * Resource names follow "fingers" + value + "_2x", e.g. "fingers3_2x" for 3.
     */
    private int fingerResourceId(long value){
        return ResourceLookup.getDrawableId( this.context, "fingers" + value + "_2x" );
    }

    @Override
    public float getTextSize() {
        return this.scale;
    }

    @Override
    public View createView(Displayable problem, int maxWidth, int maxHeight, float scale) {

        this.scale = scale;

        this.problem = (WholeNumber) problem;

        this.root = new RelativeLayout(this.context);

        // Images are 90% of the available height, e.g. 180 px for a maximum height of 200.
        size = (int) (maxHeight * 0.9);

        if(this.problem.getValue() > 5){
            layoutMixed();
        }
        else{
            layoutSingle();
        }

        return this.root;
    }
}
