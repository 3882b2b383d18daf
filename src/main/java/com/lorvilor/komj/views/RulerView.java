/*
 * Builds a length question panel: prompt text, a ruler image with a scale view laid exactly over
 * it, and a colored pencil above the ruler at the model's offset and length in ruler units. The
 * steps run in a fixed order because each one reads fields set by the step before. The ruler image
 * sets rulerWidth and rulerHeight, the scale view uses them and supplies the unit size and inset,
 * and the pencil is sized and placed from those.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.PencilMeasure;
import com.lorvilor.komj.ui.ImageUtils;

public class RulerView extends TextPanelBase {
    private PencilMeasure model;
    private int width;
    private RelativeLayout container;
    private int rulerWidth;
    private int rulerHeight;
    private RulerScaleView rulerView;

    public RulerView(Context context) {
        super(context);
    }

    private void setModel(Labeled model) {
        this.model = (PencilMeasure) model;
    }


    private void addRulerImage() {
        ImageView ruler = ImageUtils.createImageView(getContext(), DrawableIds.ruler_2x);
        ruler.setId(ViewIds.ruler_image_identifier);
        ruler.setScaleType(ImageView.ScaleType.FIT_XY);

        // The ruler's length comes from RulerScaleView for this width and its height is one sixth
        // of that. The bottom margin lifts the ruler one ruler height off the bottom.
        rulerWidth = RulerScaleView.measureLength(width);
        rulerHeight = rulerWidth / 6;

        RelativeLayout.LayoutParams rulerlp = new RelativeLayout.LayoutParams(rulerWidth, rulerHeight);

        rulerlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rulerlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rulerlp.bottomMargin = rulerHeight;

        container.addView(ruler, rulerlp);
    }

    private void addRulerView() {
        rulerView = new RulerScaleView(getContext(), rulerWidth, rulerHeight);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(rulerWidth, rulerHeight);

        // Aligning all four edges to the ruler image makes the scale cover it exactly.
        rlp.addRule(RelativeLayout.ALIGN_LEFT, ViewIds.ruler_image_identifier);
        rlp.addRule(RelativeLayout.ALIGN_RIGHT, ViewIds.ruler_image_identifier);
        rlp.addRule(RelativeLayout.ALIGN_TOP, ViewIds.ruler_image_identifier);
        rlp.addRule(RelativeLayout.ALIGN_BOTTOM, ViewIds.ruler_image_identifier);

        container.addView(rulerView, rlp);
    }

    private void addPencil() {
        // getCm gives pixels per unit, so a model length of 5 at 60 px per unit makes a 300 px
        // pencil.
        int unitSize = rulerView.getCm();
        int pencilHeight = (int) (rulerHeight * 0.35);
        int pencilLength = (int) (model.getLength() * unitSize);
        int fill = PrimaryColorBag.shuffleOrder().next();
        PencilView pencil = new PencilView(getContext(), pencilHeight, pencilLength, true, true, fill);

        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(pencilLength, pencilHeight);
        plp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The pencil's left edge starts at the scale's zero, which is the centered ruler's left
        // edge plus the scale inset. It then moves right by the model offset in units.
        int leftMargin = rulerView.getInset() + (width - rulerWidth) / 2;
        leftMargin += (int) (model.getOffset() * unitSize);
        plp.leftMargin = leftMargin;
        // The ruler's top edge is two ruler heights above the bottom, so this leaves a gap of half
        // the pencil's thickness above the ruler.
        plp.bottomMargin = (int) (rulerHeight * 2 + pencilHeight * 0.5);
        plp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        container.addView(pencil, plp);
    }

    @Override
    public View createView(Labeled model, Environment results, int width, int height, float textSize) {
        this.width = width;
        setModel(model);
        container = new RelativeLayout(getContext());

        addCenteredText(container, StringIds._LENGTH, width, height, textSize);

        addRulerImage();

        addRulerView();

        addPencil();

        return container;
    }
}
