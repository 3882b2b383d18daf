/*
 * Builds a pie chart for a CountedItem by passing the item and its count to PieChartView, square
 * at 80 percent of the height and centered in a new container. getTextSize returns the text size
 * given to the last createView call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.CountedItem;
import com.lorvilor.komj.model.Displayable;

public class PieChartViewFactory implements ViewFactory {

    private Context context;
    private float textSize;

    public PieChartViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public View createView(Displayable displayable, int width, int height, float textSize) {
        this.textSize = textSize;
        CountedItem countedItem = (CountedItem)displayable;
        RelativeLayout container = new RelativeLayout(context);

        PieChartView pie = new PieChartView(context, countedItem.getItem(), countedItem.getCount());

        int circleHeight = (int) (height * 0.8);

        RelativeLayout.LayoutParams circlelp = new RelativeLayout.LayoutParams(circleHeight, circleHeight);
        circlelp.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(pie, circlelp);

        return container;
    }
}
