/*
 * Draws one plate holding a number of fruit images: a plate drawable centred at the given size,
 * then value copies of a single fruit drawable at positions from PointPlacer. The constructor
 * stores every input and builds the children at once, so the view is complete when construction
 * returns.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Point;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.placement.PointPlacer;
import com.lorvilor.komj.ui.ImageUtils;

import java.util.List;

public class FruitPlateView extends RelativeLayout {

    /**
     * Side of each fruit image, also passed to the placer as the item size.
     */
    private int dotSize;
    private long value;
    private int imageRes;
    private int size;

    public FruitPlateView(Context context, int size, int dotSize, int imageRes, long value) {
        super(context);
        this.size = size;
        this.dotSize = dotSize;
        this.imageRes = imageRes;
        this.value = value;
        buildPlate();
    }

    private void buildPlate() {
        addPlateImage();
        addFruits();
    }

    private void addPlateImage() {
        ImageView image = ImageUtils.createImageView(getContext(), DrawableIds.fruit_plate_2x);
        LayoutParams pp = new LayoutParams(size, size);
        pp.addRule(CENTER_IN_PARENT);

        addView(image, pp);
    }

    private void addFruits() {
        // A 5% margin on each side defines the placement area; size 400 gives margin 20 and a
        // 360-pixel square area.
        int margin = (int) (size * 0.05);
        int areaSize = size - margin * 2;


        PointPlacer pointPlacer = new PointPlacer();
        pointPlacer.setItemWidth(dotSize);
        pointPlacer.setItemHeight(dotSize);

        pointPlacer.setAreaWidth(areaSize);
        pointPlacer.setAreaHeight(areaSize);
        pointPlacer.setBounded(true);

        // Each point is an offset within the inner area, so the margin is added to move it into
        // plate coordinates.
        for (Point point : (List<Point>) pointPlacer.placeItems(value)) {
            ImageView image = ImageUtils.createImageView(getContext(), imageRes);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams pump = new RelativeLayout.LayoutParams(dotSize, dotSize);
            pump.topMargin = point.y + margin;
            int endMargin = point.x + margin;
            pump.leftMargin = endMargin;
            pump.addRule(ALIGN_PARENT_LEFT);
            pump.addRule(ALIGN_PARENT_TOP);
            this.addView(image, pump);
        }


    }
}
