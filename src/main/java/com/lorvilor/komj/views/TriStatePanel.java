/*
 * Shows three square placeholder views in a row, centered vertically: the left and middle views
 * get the data's two items, and the right one gets -1. Each square is a third of the panel width.
 * The outer two are inset from the panel edges by the first view's stroke width.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.TriStateData;
import com.lorvilor.komj.storage.Environment;

public class TriStatePanel implements QuestionViewFactory {

    private TriStateData pieceData;
    private RelativeLayout container;
    private Context context;

    public TriStatePanel(Context context) {
        this.context = context;
    }
    private void bindModel(Labeled labeled) {
        this.pieceData = (TriStateData) labeled;
    }

    @Override
    public View createView(Labeled labeled,
                           Environment levelResult,
                           int width, int height, float scale) {

        container = new RelativeLayout(context);

        bindModel(labeled);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL |
                                Gravity.CENTER_VERTICAL);

        // Width 600 and a stroke of 4 place the squares at 4–204, 200–400 and 396–596.
        int iconSize = width / 3;

        int leftItem = pieceData.getLeftItem();
        int rightItem = pieceData.getRightItem();

        PlaceholderImageView imageView1 = new PlaceholderImageView(
                context, leftItem);
        PlaceholderImageView imageView2 = new PlaceholderImageView(
                context, rightItem);
        // The third view gets -1 instead of an item from the data.
        PlaceholderImageView imageView3 = new PlaceholderImageView(
                context, -1);

        // The first view's stroke width is the inset for both outer squares.
        int buffer = imageView1.getStrokeWidth();

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                iconSize, iconSize
        );
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams1.leftMargin = buffer;

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                iconSize, iconSize
        );
        // The middle square is centered both across and down the panel.
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                iconSize, iconSize
        );
        layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.rightMargin = buffer;

        container.addView(imageView1, layoutParams1);
        container.addView(imageView2, layoutParams2);
        container.addView(imageView3, layoutParams3);

        return container;
    }
}
