/*
 * Assembles a pencil from a tip image, a body and an optional eraser image laid along one axis,
 * with a shadow image stretched over the body. A horizontal pencil runs leftward from a tip at the
 * right edge; a vertical one runs downward from a tip at the top, using images rotated -90
 * degrees. The body is either a solid color whose length is derived from a given total, or a
 * pattern row whose length follows the fill level, in which case the total is computed. Parts are
 * chained by view ids, so the tip must be added before the body and the body before the eraser.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.ui.Pattern;
import com.lorvilor.komj.ui.PatternRowBuilder;

public class PencilView extends RelativeLayout {

    private boolean horizontal;
    private int color;
    private Pattern fill;
    /**
     * Zero selects the body length left over from totalPenLength. Any other value sets the body
     * length and recomputes the total.
     */
    private int fillLevel;
    private int totalPenLength;
    private int thickness;
    private int tipLength;
    private int eraserLength;
    private int bodyLength;
    private boolean hasEraser;

    // color fill
    public PencilView(Context context,
                      int thickness,
                      int totalPenLength,
                      boolean horizontal,
                      boolean hasEraser,
                      int color) {
        super(context);

        this.thickness = thickness;
        this.totalPenLength = totalPenLength;
        this.color = color;
        this.horizontal = horizontal;
        this.hasEraser = hasEraser;

        buildParts();
    }

    // pattern fill, length determined by fill amount
    public PencilView(Context context,
                      int thickness,
                      boolean horizontal,
                      boolean hasEraser,
                      Pattern fill,
                      int fillLevel) {
        super(context);

        this.thickness = thickness;
        this.fill = fill;
        this.fillLevel = fillLevel;

        this.horizontal = horizontal;
        this.hasEraser = hasEraser;

        buildParts();
    }

    /**
     * Gives a part its length along the pencil's axis and the thickness across it. A constraintId
     * of -1 anchors the part to the right edge (horizontal) or the top (vertical). Any other id
     * places it left of or below that view, and the part is centered on the cross axis.
     */
    private RelativeLayout.LayoutParams buildLayoutParams(int length, int constraintId) {
        RelativeLayout.LayoutParams lp;

        if (horizontal) {
            lp = new RelativeLayout.LayoutParams(length, thickness);
            if (constraintId == -1) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                lp.addRule(RelativeLayout.LEFT_OF, constraintId);
            }
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            lp = new RelativeLayout.LayoutParams(thickness, length);
            if (constraintId == -1) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                lp.addRule(RelativeLayout.BELOW, constraintId);
            }
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        return lp;
    }

    private void buildParts() {
        computeLengths();
        addTip();
        addBody();
        if (hasEraser) {
            addEraser();
        }
    }

    private void computeLengths() {
        // determine pencil component size
        tipLength = (thickness * 61 / 40);
        if (hasEraser) {
            eraserLength = (thickness * 94 / 40);
        } else {
            eraserLength = 0;
        }
        // A fill level of 0 keeps the given total and gives the body whatever remains. Otherwise
        // each fill step adds two thicknesses of body: thickness 40 at level 3 gives a 240 px body
        // and, with an eraser, a 395 px total.
        if (fillLevel == 0) {
            bodyLength = totalPenLength - tipLength - eraserLength;
        } else {
            bodyLength = thickness * 2 * fillLevel;
            totalPenLength = tipLength + bodyLength + eraserLength;
        }
    }

    /**
     * A horizontal part uses the image as it is, and a vertical part uses a copy rotated -90
     * degrees. FIT_XY stretches the image to the part's layout size, and the id lets later parts
     * chain to it.
     */
    private ImageView createPartImage(int resId, int viewId) {
        ImageView result;
        if (horizontal) {
            result = ImageUtils.createImageView(getContext(), resId);
        } else {
            result = ImageTransforms.rotateImage(getContext(), resId, -90.0F);
        }
        result.setScaleType(ImageView.ScaleType.FIT_XY);
        result.setId(viewId);
        return result;
    }

    private void addEraser() {
        ImageView bottomImg = createPartImage(DrawableIds.pencil_bottom_2x,
                                              ViewIds.pencil_bottom_identifier);
        // Chained to the body's id, so the eraser comes after the body.
        RelativeLayout.LayoutParams botLp = buildLayoutParams(eraserLength,
                                                              ViewIds.pencil_mid_identifier);
        addView(bottomImg, botLp);
    }

    private void addBody() {
        RelativeLayout.LayoutParams midLp = buildLayoutParams(bodyLength,
                                                              ViewIds.pencil_top_identifier);
        // The solid body takes the id that the eraser chains to.
        if (fill == null) {
            View midView = new View(getContext());
            midView.setId(ViewIds.pencil_mid_identifier);
            midView.setBackgroundColor(color);
            addView(midView, midLp);

        } else { // Fill with pattern
            PatternRowBuilder prb = new PatternRowBuilder();
            // Builds fillLevel pattern items, each thickness in size, stacked vertically when the
            // pencil is vertical.
            prb.setCount(fillLevel).setPattern(fill).setItemSize(thickness);
            if (!horizontal) {
                prb.vertical();
            }
            View midView = prb.build(getContext());
            addView(midView, midLp);
        }
        // Shadow - always a horizontal image which we transform.
        ImageView shadow = createShadow();
        // The shadow reuses the body's layout params, so it covers exactly the body's area and is
        // drawn on top of it.
        addView(shadow, midLp);
    }

    private void addTip() {
        ImageView topImage = createPartImage(DrawableIds.pencil_top_2x,
                                             ViewIds.pencil_top_identifier);
        RelativeLayout.LayoutParams tipLp = buildLayoutParams(tipLength, -1);
        addView(topImage, tipLp);
    }

    private ImageView createShadow() {
        ImageView result;
        if (horizontal) {
            result = ImageUtils.createImageView(getContext(), DrawableIds.pencil_shadow_2x);
        } else {
            result = ImageTransforms.rotateImage(getContext(), DrawableIds.pencil_shadow_2x, -90.0F);
        }
        result.setScaleType(ImageView.ScaleType.FIT_XY);
        return result;
    }

    /**
     * In the pattern form this is the computed total, which callers read to size the view.
     */
    public int getTotalPenLength() {
        return totalPenLength;
    }
}
