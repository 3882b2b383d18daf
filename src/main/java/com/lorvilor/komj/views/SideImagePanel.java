/*
 * Shows two dice images, one at each side of the panel and centered vertically. Their size, the
 * gap between them and the outer margins all come from the panel width, which puts the pair in the
 * middle of the panel. createView records the width and casts the model before computeSizes and
 * addSideImage read those fields.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.SideImagesData;

public class SideImagePanel implements ViewFactory {


    private Context context;

    public SideImagePanel(Context context) {
        this.context = context;
    }

    private RelativeLayout container;
    private SideImagesData pageData;
    private int availableWidth;
    private int imageSize;
    private int gap;
    private int margin;
    private float scale;

    /**
     * The image is stretched with FIT_XY into a square of imageSize. The left image is placed by a
     * left margin and the right one by a right margin, which makes the two positions mirror each
     * other.
     */
    private void addSideImage(long diceCount, boolean leftSide) {

        ImageView imageView = DiceImageLoader.loadDice(context, diceCount);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams imageLayout =
                new RelativeLayout.LayoutParams(imageSize, imageSize);

        if (leftSide) {
            imageLayout.leftMargin = margin;
            imageLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            imageLayout.rightMargin = margin;
            imageLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        imageLayout.addRule(RelativeLayout.CENTER_VERTICAL);

        container.addView(imageView, imageLayout);
    }

    private void bindModel(Displayable displayable) {
        pageData = (SideImagesData) displayable;
    }

    /**
     * Width 1000 gives images of 350, a gap of 70 and margins of (1000-700-70)/2 = 115, so the
     * inner edges sit at 465 and 535.
     */
    private void computeSizes() {
        imageSize = (int) (0.35 * availableWidth);
        gap = (int) (0.20 * imageSize);

        margin = (availableWidth - (2*imageSize) - gap )/2;
    }

    /**
     * Returns the scale given to the most recent createView; it is 0 before the first call.
     */
    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable displayable, int width,
                           int height, float scale) {

        this.scale = scale;
        availableWidth = width;

        bindModel(displayable);

        container = new RelativeLayout(context);

        // Needs availableWidth set first; the helpers below read the computed sizes.
        computeSizes();

        addSideImage(pageData.getLeftCount(), true);
        addSideImage(pageData.getRightCount(), false);

        return container;
    }
}
