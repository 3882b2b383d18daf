/*
 * Shows a row of dice images, centered across the panel and raised from its bottom edge, with an
 * optional label row. createView stores the panel size, casts the model, computes sizes into
 * fields, and then adds the label and one image per value. addDiceImage reads diceSize, spacing
 * and bottomOffset, so computeSizes must run before it.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class DiceRowPanel extends TextPanelBase {

    private RelativeLayout container;

    public DiceRowPanel(Context context) {
        super(context);
    }

    private CountedArray rowData;
    private int width;
    private int height;
    private int diceSize;
    private int spacing;
    private int bottomOffset;

    /**
     * Each die is a square of diceSize, placed by a left margin and a bottom margin.
     */
    private void addDiceImage(long diceValue, int leftPosition) {

        ImageView imageView = DiceImageLoader.loadDice(
                getContext(), diceValue);

        RelativeLayout.LayoutParams imageLayout =
                new RelativeLayout.LayoutParams(diceSize, diceSize);

        imageLayout.bottomMargin = bottomOffset;

        imageLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        imageLayout.leftMargin = leftPosition;
        imageLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        container.addView(imageView, imageLayout);
    }

    private void bindModel(Labeled displayable) {
        rowData = (CountedArray) displayable;
    }

    /**
     * The sizes are fitted for five dice: width 600 gives dice of 100 and spacing of (600-500)/4 =
     * 25. bottomOffset uses whatever getRowHeight returns at that moment.
     */
    private void computeSizes() {
        diceSize = width/6;
        spacing = (width - (diceSize * 5))/4;
        bottomOffset = (height - getRowHeight() - diceSize)/2;
    }

    @Override
    public View createView(Labeled displayable,
                           Environment levelResult,
                           int width, int height,
                           float scale) {

        this.width = width;
        this.height = height;

        bindModel(displayable);
        computeSizes();

        container = new RelativeLayout(getContext());

        // A label id of -1 means the row has no label.
        if (rowData.getLabelResId() != -1) {
            addCenteredText(container, rowData.getLabelResId(), width, height, scale);
        }

        long[] rowDice = rowData.getValues();

        // Center the row of images within the width.
        int rowWidth = (diceSize * rowDice.length)
                        + (spacing * (rowDice.length -1));

        // Three dice on width 600 take 3*100 + 2*25 = 350, so the first starts at (600-350)/2 =
        // 125.
        int leftPosition = (width - rowWidth)/2;

        // Each die moves right by one die plus one gap. An empty values array adds no images.
        for (int i=0; i< rowDice.length; i++) {
            addDiceImage(rowDice[i], leftPosition);

            leftPosition += (diceSize + spacing);
        }

        return container;
    }
}
