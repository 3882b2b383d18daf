/*
 * Builds a counting question panel: a prompt label, a table background in the lower half, apples
 * scattered over the table by PointPlacer, and a bottom row of images from ImageRows. The
 * RangePair question supplies the apple count as its start and the image row count as its end. All
 * sizes derive from the panel width and height and the inherited row height.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.RangePair;
import com.lorvilor.komj.placement.PointPlacer;
import com.lorvilor.komj.storage.Environment;

public class CountingTableView extends TextPanelBase {

    public CountingTableView(Context context) {
        super(context);
    }

    private RelativeLayout imageRow(long count, int h, int gap) {
        return ImageRows.createImageRow(getContext(), count, h, gap);
    }

    @Override
    public View createView(Labeled question, Environment level, int w, int h, float scale) {

        RangePair rpair = (RangePair) question;
        RelativeLayout layout = new RelativeLayout(getContext());

        addCenteredText(layout, StringIds._HOW_MANY_EACH, w, h, scale);


        int tableWidth = (int) (w * 0.90);
        int tableHeight = (int) (h * 0.5);
        RelativeLayout tableView = new RelativeLayout(getContext());
        tableView.setBackgroundResource(DrawableIds.table_sheet);
        // The table is 90% of the width and half the height, centred, and lifted one row height
        // above the bottom to leave room for the image row.
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(tableWidth, tableHeight);
        pp.bottomMargin = getRowHeight();
        pp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(tableView, pp);

        PointPlacer placer = new PointPlacer();
        // The apple side is 11% of the panel height, and the scatter area is 90% of the table in
        // each direction.
        int appleSize = (int) (h * 0.11);
        int areaWidth = (int) (tableWidth * 0.9);
        int areaHeight = (int) (tableHeight * 0.9);

        placer.setItemWidth(appleSize);
        placer.setItemHeight(appleSize);
        placer.setAreaWidth(areaWidth);
        placer.setAreaHeight(areaHeight);

        // The start is narrowed to int for the placer.
        int count = (int) rpair.getStart();
        Point[] points = placer.generatePoints(count);
        // These offsets centre the scatter area in the whole panel, not in the table. For example,
        // w 1000 gives tableWidth 900 and areaWidth 810, so the left offset is 95.
        new AppleImageBuilder(this).placePoints(layout, points, appleSize, (w - areaWidth) / 2, (h - areaHeight) / 2);

        int imageSize = (int) (getRowHeight() * 0.8);

        // The gap spreads four images across the table width. For example, tableWidth 900 and
        // imageSize 80 give (900-320)/3 = 193.
        int gap = (tableWidth - (imageSize * 4)) / 3;
        RelativeLayout imageRow = imageRow(rpair.getEnd(), imageSize, gap);
        RelativeLayout.LayoutParams pxx = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pxx.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pxx.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(imageRow, pxx);

        return layout;
    }

}
