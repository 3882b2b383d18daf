/*
 * Builds a question panel with two plates of fruit on a table sheet, below a label taken from the
 * Record question's count. The plate counts come from the record's first and second values.
 * createView stores the panel size, then computes plate and fruit sizes, adds the table, picks
 * fruit drawables and places the plates at left and right. The helpers read shared fields, so they
 * rely on that order.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.Record;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class FruitPlatesView extends TextPanelBase {

    private Record model;
    private int spacing;
    private int plateSize;
    private int width;
    private int height;
    private RelativeLayout layout;
    private int tableWidth;
    private int tableHeight;

    public FruitPlatesView(Context context) {
        super(context);
    }

    private void setModel(Labeled question) {
        model = (Record) question;
    }

    private void placePlates(FruitPlateView leftPlate, FruitPlateView rightPlate) {
        placePlate(leftPlate, true);
        placePlate(rightPlate, false);
    }

    private void placePlate(FruitPlateView leftPlate, boolean isLeftPlate) {
        // Each plate sits a quarter of the free width in from its own edge; width 1000 and
        // plateSize 450 give a gap of 25.
        final int gapSize = (width - plateSize * 2) / 4;
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(plateSize, plateSize);
        if (isLeftPlate) {
            pp.leftMargin = gapSize;
            pp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            pp.rightMargin = gapSize;
            pp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        // Centres the plate vertically in the height below the text row.
        pp.bottomMargin = (height - getRowHeight() - plateSize) / 2;
        pp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(leftPlate, pp);
    }

    /**
     * Picks one of six fruit drawables through RandomNumberBuilder; the ids pass through long and
     * back to int.
     */
    private int pickRandomFruit() {
        long[] fruits = new long[]{
                DrawableIds.apple_2x, DrawableIds.apple2_2x, DrawableIds.pear_2x, DrawableIds.orange_2x, DrawableIds.lemon_2x, DrawableIds.tomato_2x};
        return (int) (new RandomNumberBuilder().setFixedValues(fruits).next());
    }


    /**
     * The plate is 45% of the width, capped at 95% of the height below the text row. Width 1000
     * and height 500 with row 100 give 450, which is capped to 380. The fruit size, held in
     * spacing, is 24% of the plate.
     */
    private void computeSizes() {
        plateSize = (int) (width * 0.45);
        int maxSize = (int) (0.95 * (height - getRowHeight()));
        if (plateSize > maxSize) {
            plateSize = maxSize;
        }
        spacing = (int) (plateSize * 0.24);
        tableWidth = width;
        tableHeight = height - getRowHeight();
    }

    /**
     * The table fills the full width and the height below the text row, anchored to the bottom.
     */
    private void addTableSheet() {
        View table = new View(getContext());
        table.setBackgroundResource(DrawableIds.table_sheet);

        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(tableWidth, tableHeight);
        pp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(table, pp);
    }

    @Override
    public View createView(Labeled question, Environment level, int width, int height, float textSize) {
        this.width = width;
        this.height = height;
        layout = new RelativeLayout(getContext());
        setModel(question);

        addCenteredText(layout, model.getCount(), width, height, textSize);

        computeSizes();
        addTableSheet();
        int leftFruit = pickRandomFruit();
        int rightFruit;
        // the right plate gets a different fruit unless the model is complete
        if (!model.isComplete()) {
            while ((rightFruit = pickRandomFruit()) == leftFruit);
        } else {
            rightFruit = leftFruit;
        }
        // spacing serves as the fruit image size on both plates.
        FruitPlateView lplate = new FruitPlateView(getContext(), plateSize, spacing, leftFruit, model.getFirst());
        FruitPlateView rplate = new FruitPlateView(getContext(), plateSize, spacing, rightFruit, model.getSecond());
        placePlates(lplate, rplate);

        return layout;
    }

}
