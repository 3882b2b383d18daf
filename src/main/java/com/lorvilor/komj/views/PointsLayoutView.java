/*
 * Builds a panel for an IntPair question: a label from the pair's second value and, below it, as
 * many balls as the first value, scattered by PointPlacer over the area under the text row. All
 * balls in one call share a single colour taken from PrimaryColorBag.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.BallView;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.IntPair;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.placement.PointPlacer;
import com.lorvilor.komj.storage.Environment;

public class PointsLayoutView extends TextPanelBase {

    public PointsLayoutView(Context context) {
        super(context);
    }

    @Override
    public View createView(Labeled question, Environment level, int width, int height, float scale) {

        IntPair pair = (IntPair) question;
        RelativeLayout layout = new RelativeLayout(getContext());

        addCenteredText(layout, pair.getSecond(), width, height, scale);

        PointPlacer placer = new PointPlacer();
        // The ball side is 15% of the height; the placement area spans the full width and the
        // height below the text row.
        int itemSize = (int) (height * 0.15);
        int areaHeight = height - getRowHeight();
        placer.setItemWidth(itemSize);
        placer.setItemHeight(itemSize);
        placer.setAreaWidth(width);
        placer.setAreaHeight(areaHeight);
        Point[] points = placer.generatePoints(pair.getFirst());

        // One colour is drawn from a newly shuffled bag for each panel.
        int colorId = PrimaryColorBag.shuffleOrder().next();

        for(Point point : points) {
            BallView ball = new BallView(getContext(), colorId);
            RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(itemSize, itemSize);
            pp.leftMargin = point.x;
            // Points are relative to the placement area, so the row height is added to move each
            // ball below the label.
            pp.topMargin = point.y + getRowHeight();
            layout.addView(ball, pp);
        }

        new PointsItemView(this, colorId);



        return layout;

    }

}
