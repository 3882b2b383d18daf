/*
 * Shows an ItemCount model as a GridSquaresView centered in a RelativeLayout, with each cell 15%
 * of the available height. The item supplies the fraction to draw, and the count is passed in the
 * view's fillColor parameter.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.ItemCount;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class GridRenderer implements QuestionViewFactory {

    private Context context;


    public GridRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Labeled model, Environment priorResult, int width, int height, float maxFontSize) {

        ItemCount valueItem = (ItemCount) model;

        RelativeLayout layout = new RelativeLayout(context);

        int cellSize = (int) (height * 0.15);

        GridSquaresView gridView = new GridSquaresView(context, valueItem.getItem(), cellSize, valueItem.getCount());

        // The grid view computes its cell offsets from its own size in onDraw, so the cells stay
        // centered within whatever size it is laid out at.
        RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        gridParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        layout.addView(gridView, gridParams);

        return layout;
    }
}
