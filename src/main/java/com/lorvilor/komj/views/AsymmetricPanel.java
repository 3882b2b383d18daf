/*
 * Builds a "what comes next" question: a label row, then three tinted copies of one drawable, each
 * rotated a step further than the last, and a "?" in a fourth cell. createView copies the color,
 * shape id, start value and step from the data into fields before it calls createIconViews,
 * because createRotatedIcon and applyIconColor read those fields. All four cells are squares of
 * the same size. They sit in a row from left to right, placed by left and bottom margins.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.AsymmetricData;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.util.ImageTint;
import com.lorvilor.komj.util.ResourceLookup;

public class AsymmetricPanel extends TextPanelBase {

    /**
     * Set by createView from the data on each call; the icon helpers read them, so they hold the
     * values of the most recent call.
     */
    private int iconColor; 
    private int iconResId;
    private float startValue;
    private float step;

    public AsymmetricPanel(Context context) {
        super(context);
    }

    /**
     * Builds the drawable name from the shape id and resolves it through ResourceLookup; id 3
     * gives "asymmetric3_2x".
     */
    private int getAsymmetricResId(long id) {

        String asymString = "asymmetric" + id + "_2x";

        return ResourceLookup.getDrawableId(getContext(), asymString);
    }

    /**
     * Rotates the current icon drawable by the given amount, stretches it to fill its cell with
     * FIT_XY and tints it with iconColor.
     */
    private ImageView createRotatedIcon(float increment) {
        ImageView imageView =
             ImageTransforms.rotateImage(getContext(),
                                         iconResId, increment);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        applyIconColor(imageView);

        return imageView;
    }

    /**
     * The cell is square with side size. Because it is aligned to the parent bottom, the argument
     * named top becomes the bottom margin, measured up from the lower edge.
     */
    private RelativeLayout.LayoutParams createIconParams(int size, int left, int top) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = top;
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.leftMargin = left;
        return params;
    }

    private void applyIconColor(ImageView view) {
        ImageTint.tintSrcAtop(view, iconColor);
    }

    /**
     * The rotations form an arithmetic sequence: start, start+step, start+2*step; a start of 0 and
     * a step of 45 give 0, 45 and 90.
     */
    private ImageView[] createIconViews() {

        ImageView startIcon =
                 createRotatedIcon(startValue);
        ImageView secondIcon = createRotatedIcon(startValue + step);
        ImageView thirdIcon = createRotatedIcon(startValue + 2*step);

        return new ImageView[] { startIcon, secondIcon, thirdIcon };
    }

    @Override
    public View createView(Labeled displayable, Environment levelResult, int width, int height, float scale) {

        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        AsymmetricData pointsData =
                (AsymmetricData) displayable;

        // The label row goes in first because it sets the row height that getRowHeight returns
        // further down.
        addCenteredText(relativeLayout, StringIds._WHATS_NEXT,
                        width, height, scale);

        iconColor = pointsData.getColor();

        iconResId = getAsymmetricResId(pointsData.getShapeId());

        startValue = pointsData.getStartValue();
        step = pointsData.getStep();

        // One value sets both the cell size and the gap: a width of 500 gives cells of 80 and gaps
        // of 32.
        int buffer = (int) (0.16 * width);
        // Centers a cell in the height left under the label row; with height 300 and row height 75
        // it gives (300-75-80)/2 = 72, used as the bottom margin.
        int topOffset = (height - getRowHeight() - buffer)/2;

        int spacing = (int)(0.4 * buffer);

        // Centers four cells and three gaps; with width 500 this gives (500-320-96)/2 = 42.
        int start = (width - (4*buffer) - (3 * spacing))/2;

        ImageView[] icons = createIconViews();

        RelativeLayout.LayoutParams layoutParams =
                createIconParams(buffer, start, topOffset);

        relativeLayout.addView(icons[0], layoutParams);

        // Each later cell moves right by one cell plus one gap: 42, 154, 266, 378 for width 500.
        start += buffer + spacing;

        layoutParams =
                createIconParams(buffer, start, topOffset);

        relativeLayout.addView(icons[1], layoutParams);

        start += buffer + spacing;

        layoutParams =
                createIconParams(buffer, start, topOffset);

        relativeLayout.addView(icons[2], layoutParams);

        start += buffer + spacing;

        TextView questionText = new TextView(getContext());
        questionText.setText("?");
        questionText.setTypeface(FontCache.getInstance().getBold(
                getContext()));

        // The size is in pixels, 80% of the cell, so the "?" fits the same square as the icons.
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                 buffer * 0.8f);
        questionText.setGravity(Gravity.CENTER);

        // The fourth cell, after the three icons.
        layoutParams =
                createIconParams(buffer, start, topOffset);

        relativeLayout.addView(questionText, layoutParams);


        return relativeLayout;
    }
}
