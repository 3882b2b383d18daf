/*
 * Builds a question panel. The base class adds the centered prompt text. Below it goes a labyrinth
 * image kept at a 540:360 aspect ratio and anchored at the bottom. A layer of four corner value
 * images is stacked over the same bounds, and an apple image sits at the same center. createView
 * casts the model to FlaggedItem and drives the two private helpers. The labyrinth drawable is
 * looked up by a name built from the item's value and is mirrored according to the item's two
 * bonus flags.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.model.FlaggedItem;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.util.ResourceLookup;

public class AppleQuestionRenderer extends TextPanelBase {

    public AppleQuestionRenderer(Context context) {
        super(context);
    }

    /**
     * Builds the resource name from the value, so value 3 gives "labyrinth3_2x". It resolves that
     * name to a drawable id and returns the image mirrored horizontally and/or vertically as the
     * flags ask.
     */
    private ImageView createLabyrinthIcon(long value, boolean flipX, boolean flipY) {
        final String resourceId = "labyrinth" + value + "_2x";
        int id = ResourceLookup.getDrawableId(getContext(), resourceId);
        return ImageTransforms.flipImage(getContext(), id, flipX, flipY);
    }

    /**
     * Places four square images of side size in the corners of a new RelativeLayout, in the order
     * top-left, top-right, bottom-left, bottom-right. values must hold at least four entries, and
     * only the first four are used.
     */
    private RelativeLayout buildFourCornerLayout(long[] values, int size) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        {
            // Top Left
            ImageView image = ImageRows.createImage(getContext(), values[0]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayout.addView(image, params);
        }

        {
            // Top Right
            ImageView image = ImageRows.createImage(getContext(), values[1]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeLayout.addView(image, params);
        }


        {
            // Bottom Left
            ImageView image = ImageRows.createImage(getContext(), values[2]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayout.addView(image, params);
        }

        {
            // Bottom Right
            ImageView image = ImageRows.createImage(getContext(), values[3]);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayout.addView(image, params);
        }

        return relativeLayout;
    }

    @Override
    public View createView(Labeled model, Environment priorResult, int width, int height, float maxFontSize) {

        // The cast throws ClassCastException if this renderer receives any other model type.
        final FlaggedItem flaggedItem = (FlaggedItem) model;

        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        {
            addCenteredText(relativeLayout, StringIds._WHO_GETS_THE_APPLE, width, height, maxFontSize);
        }

        // Image Dimensions
        int imageHeight = height - getRowHeight();
        // The image height takes all the space below the text row, and the width follows a 540:360
        // ratio. For example, height 500 with row height 140 gives 360 by 540. If width is only
        // 450, the branch clamps the width to 450 and the height to 300.
        int imageWidth = imageHeight * 540 / 360;
        if (imageWidth > width) {
            // Too wide for the available space: fit to the width instead.
            imageWidth = width;
            imageHeight = imageWidth * 360 / 540;
        }

        RelativeLayout.LayoutParams imageParams;

        {
            // Add Labyrinth icon
            ImageView image = createLabyrinthIcon(flaggedItem.getValue(), flaggedItem.isBonusTen(), flaggedItem.isBonusOne());
            imageParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
            imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Centers the image vertically within the area under the text row, e.g. (500 - 300 -
            // 140) / 2 = 30 px bottom margin.
            imageParams.bottomMargin = (height - imageHeight - getRowHeight()) / 2;
            relativeLayout.addView(image, imageParams);
        }

        {
            // Add Four Corners, placed over the labyrinth
            RelativeLayout digitLayout = buildFourCornerLayout(flaggedItem.getValues(), imageHeight / 5);
            // Reuses the labyrinth's LayoutParams, so the corner layer gets the same size, rules
            // and margin and lies exactly over the image. Each corner image is one fifth of the
            // image height.
            relativeLayout.addView(digitLayout, imageParams);
        }

        {
            // Add Apple
            ImageView image = ImageUtils.createImageView(getContext(), Fruit.APPLE.getImageResId());
            // The apple is one eighth of the image height. Its bottom margin centers it in the
            // same area as the labyrinth, so both share a center point at (height - row height) /
            // 2 from the bottom.
            int size = imageHeight / 8;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);

            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = (height - getRowHeight() - size) / 2;
            relativeLayout.addView(image, params);
        }


        return relativeLayout;
    }
}
