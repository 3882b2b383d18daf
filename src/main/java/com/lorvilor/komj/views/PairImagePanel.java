/*
 * Shows a title row and two icons side by side near the bottom: the first is drawn from one count
 * and the second, flipped, from another. Both icons are 55% of the panel height tall. Each width
 * comes from a table indexed by the count, scaled against a base of 280, and the drawable names
 * are built from the count. The first icon is right-aligned and the second left-aligned, so they
 * meet around the middle.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.RangeCount;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class PairImagePanel extends TextPanelBase {


    public PairImagePanel(Context context) {
        super(context);
    }

    /**
     * The table is indexed by count minus 1, so only counts 1 to 5 are valid; any other count
     * throws ArrayIndexOutOfBoundsException.
     */
    private int getIconSize(int digit) {

        int digitLength = digit - 1;

        int[] sizes = {110, 120, 128, 152, 200};

        return sizes[digitLength];
    }


    /**
     * Returns reqSize * base / 280 with integer division; count 3 at a height of 140 gives
     * 140*128/280 = 64.
     */
    private int scaleIconSize(int digit, int reqSize) {
        int baseSize = getIconSize(digit);

        int newSize = 280;

        return (reqSize * baseSize)/newSize;
    }

    /**
     * Index 2 gives "fingers2_2x".
     */
    private String buildIconName(long iconIndex) {
        return "fingers" + iconIndex + "_2x";
    }

    private int getIconResId(long iconIndex) {
        String iconName = buildIconName(iconIndex);
        return ResourceLookup.getDrawableId(getContext(), iconName);

    }

    private ImageView createIconView
            (long iconIndex)
    {
        int resId = getIconResId(iconIndex);
        return ImageUtils.createImageView(getContext(), resId);
    }


    /**
     * Same drawable as createIconView, but made through ImageTransforms.flipImage with the flags
     * true and false.
     */
    private ImageView createAltIconView(long iconIndex) {
        int resId = getIconResId(iconIndex);
        return ImageTransforms.flipImage(getContext(), resId, true, false);
    }

    @Override
    public View createView(Labeled displayable,
                           Environment levelResult,
                           int width, int height, float scale) {

        RangeCount pairData = (RangeCount) displayable;

        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        addCenteredText(relativeLayout, pairData.getTitleResId(), width, height, scale);

        ImageView iconView1 = createIconView(pairData.getFirstCount());

        // CENTER_INSIDE together with adjustViewBounds keeps the image's proportions inside the
        // width-by-height box.
        iconView1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconView1.setAdjustViewBounds(true);

        int iconHeight = (int)(0.55 * height);
        int blockSize = iconHeight;

        int itemWidth = scaleIconSize((int) pairData.getFirstCount(), iconHeight);

        // Both icons are raised by 12% of the panel height from the bottom.
        int margin = (int)( 0.12 * height);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                     itemWidth,
                     iconHeight);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.bottomMargin = margin;
        // The right margin of 55% of the width puts the first icon's right edge at 45% of the
        // width. The second icon starts at 52%, so there is a gap of 7% between them.
        layoutParams.rightMargin = (int) (0.55f * width);

        relativeLayout.addView(iconView1, layoutParams);

        ImageView iconView2 = createAltIconView(pairData.getSecondCount());

        // The width uses the second count but the same height as the first icon.
        itemWidth = scaleIconSize((int) pairData.getSecondCount(), blockSize);

        iconView2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconView2.setAdjustViewBounds(true);

        layoutParams =
                new RelativeLayout.LayoutParams(
                        itemWidth,
                        iconHeight);

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.bottomMargin = margin;
        layoutParams.leftMargin = (int) (width * 0.52f);

        relativeLayout.addView(iconView2, layoutParams);

        return relativeLayout;
    }

}
