package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class FingerRowPanel extends TextPanelBase {

    private RelativeLayout container;

    public FingerRowPanel(Context context) {
        super(context);
    }

    private CountedArray rowData;
    private int width;
    private int height;
    private int fingerSize;
    private int spacing;
    private int bottomOffset;

    private void addFingerImage(long fingerCount, int leftPosition) {

        ImageView imageView = DiceImageLoader.loadDice(
                getContext(), fingerCount);

        RelativeLayout.LayoutParams imageLayout =
                new RelativeLayout.LayoutParams(fingerSize, fingerSize);

        imageLayout.bottomMargin = bottomOffset;

        imageLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        imageLayout.leftMargin = leftPosition;
        imageLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        container.addView(imageView, imageLayout);
    }

    private void bindModel(Labeled displayable) {
        rowData = (CountedArray) displayable;
    }

    private void computeSizes() {
        fingerSize = width/6;
        spacing = (width - (fingerSize * 5))/4;
        bottomOffset = (height - getRowHeight() - fingerSize)/2;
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

        if (rowData.getLabelResId() != -1) {
            addCenteredText(container, rowData.getLabelResId(), width, height, scale);
        }

        long[] rowFingers = rowData.getValues();

        // Center the row of images within the width.
        int rowWidth = (fingerSize * rowFingers.length)
                        + (spacing * (rowFingers.length -1));

        int leftPosition = (width - rowWidth)/2;

        for (int i=0; i< rowFingers.length; i++) {
            addFingerImage(rowFingers[i], leftPosition);

            leftPosition += (fingerSize + spacing);
        }

        return container;
    }
}
