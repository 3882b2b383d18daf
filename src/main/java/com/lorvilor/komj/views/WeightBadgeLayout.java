/*
 * A RelativeLayout that stacks a color-tinted drawable, then a weight drawable chosen by whether
 * there is a label, then the label text if there is one. Later children draw over earlier ones, so
 * the order of these calls sets the layering. Every image is stretched to the full width and
 * height given to the constructor.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ImageTint;

public class WeightBadgeLayout extends RelativeLayout {

    /**
     * The constructor sets these before the helpers that read them run.
     */
    private String label;
    private int width;
    private int height;

    public WeightBadgeLayout(Context context,
                             int width, int height, int color, String label) {
        super(context);

        this.width = width;
        this.height = height;
        this.label = label;

        // Added first so that it lies under the other layers.
        addBadgeIcon(color, label);

        addIconForLabel(label);

        if (label != null) {
            addLabel();
        }
    }

    private void addLabel() {

        TextView textView = new TextView(getContext());
        textView.setText(label);
        // The text is 40% of the height and sits in a box of 70% of the height at the bottom;
        // height 100 gives 40-pixel text in the lower 70 pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.4f*height);
        textView.setTypeface(FontCache.getInstance().getBold(getContext()));
        textView.setGravity(Gravity.CENTER);

        LayoutParams layoutParams =
                new LayoutParams(width, (int) (0.7* height));

        layoutParams.addRule(ALIGN_PARENT_BOTTOM);

        addView(textView, layoutParams);
    }

    /**
     * Every image is stretched with FIT_XY to exactly width by height, so the layers line up.
     */
    private void addIconView(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(width, height));
    }



    /**
     * A null label selects the no-label drawable; any other label, including an empty one, selects
     * weight_2x.
     */
    private void addIconForLabel(String label) {

        if (label == null) {
            int nolabelId =
                    DrawableIds.weight_nolabel_2x;

            ImageView nolabel =
                ImageUtils.createImageView(getContext(),
                                           nolabelId);
            addIconView(nolabel);
        } else {
            int weightId = DrawableIds.weight_2x;

            ImageView iconView =
                ImageUtils.createImageView(getContext(),
                                           weightId);
            addIconView(iconView);
        }

    }

    /**
     * The color is applied with ImageTint.tintSrcAtop before the view is added.
     */
    private void addBadgeIcon(int color, String label) {

        int weightId = DrawableIds.weight_color_2x;

        ImageView weightColor =
                ImageUtils.createImageView(getContext(),
                                           weightId);

        ImageTint.tintSrcAtop(weightColor, color);

        addIconView(weightColor);
    }


}
