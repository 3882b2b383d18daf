/*
 * Builds a question panel with an optional centered label and one pie chart that shows the item's
 * fraction in its color. The pie is square, 45 percent of the panel height, centered horizontally,
 * and kept vertically centered by a bottom margin.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.RangedItem;

public class DiscQuestionView extends TextPanelBase {

    public DiscQuestionView(Context context) {
        super(context);
    }

    @Override
    public View createView(Labeled model,
                           Environment results,
                           int width,
                           int height,
                           float textSize) {
        RangedItem itemModel = (RangedItem) model;
        RelativeLayout container = new RelativeLayout(getContext());

        // A label id of -1 means no label text is added.
        if (itemModel.getLabelId() != -1) {
            addCenteredText(container, itemModel.getLabelId(),
                            width, height, textSize);
        }
        int fill = itemModel.getColor();
        int circleHeight = (int) (height * .45);
        PieChartView pie = new PieChartView(getContext(),
                                            itemModel.getFraction(),
                                            fill);
        int rowHeight;
        // With row height fixed at 0, the margin centers the pie in the full height: height 400
        // gives a 180 px pie and a bottomMargin of 110.
        rowHeight = 0;

        int bottomMargin = (height - rowHeight - circleHeight) / 2;
        RelativeLayout.LayoutParams circlelp = new RelativeLayout.LayoutParams(circleHeight,
                                                                               circleHeight);

        circlelp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        circlelp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        circlelp.bottomMargin = bottomMargin;
        container.addView(pie, circlelp);

        return container;
    }

}
