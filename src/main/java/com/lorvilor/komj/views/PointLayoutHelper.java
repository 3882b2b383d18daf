/*
 * Scatters two groups of same-size icons over an area and adds them to a RelativeLayout.
 * PointPlacer places the left group first, then places the right group with the left points passed
 * in. Both groups are then adjusted against one shared center of all the points. Each point
 * becomes a top-left margin, with topOffset added to y. The constructor fixes the area and offset,
 * and layoutIcons sets the icon size that addIcons reads.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Point;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.placement.PointPlacer;
import com.lorvilor.komj.ui.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PointLayoutHelper {

    private int width;
    private int height;
    private Context context;
    private int iconSize;
    private int topOffset;

    public PointLayoutHelper(Context context,
                             int width, int height, int topOffset) {

        this.context = context;
        this.width = width;
        this.height = height;
        this.topOffset = topOffset;
    }

    /**
     * Creates one ImageView per point, a square of iconSize, placed from the top-left corner; y is
     * shifted down by topOffset.
     */
    private void addIcons(RelativeLayout container, List<Point> points, int resId) {


        for (Point point : points) {

            ImageView imageView =
                    ImageUtils.createImageView(context, resId);

            RelativeLayout.LayoutParams imageLayout =
                    new RelativeLayout.LayoutParams(iconSize, iconSize);

            imageLayout.leftMargin = point.x;
            imageLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            imageLayout.topMargin = point.y + topOffset;
            imageLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            container.addView(imageView, imageLayout);
        }

    }

    public void layoutIcons(RelativeLayout container,
                            Fruit leftFruit, long leftCount,
                            Fruit rightFruit, long rightCount,
                            int iconSize
    ) {

        PointPlacer placer = new PointPlacer();

        // It is stored here because addIcons reads the field, not the parameter.
        this.iconSize = iconSize;
        placer.setItemWidth(iconSize);
        placer.setItemHeight(iconSize);

        placer.setAreaWidth(width);
        placer.setAreaHeight(height);

        List<Point> left = placer.placeItems(leftCount);
        List<Point> right = placer.placeItems(rightCount, left);

        // The combined list is used only to compute the center shared by both groups.
        List<Point> allIcons = new ArrayList<Point>();

        allIcons.addAll(left);
        allIcons.addAll(right);

        Point center = placer.centerOf(allIcons);

        // Both groups get the same center, so their positions relative to each other match what
        // placeItems produced.
        left = placer.offsetPoints(left, center);
        right = placer.offsetPoints(right, center);

        addIcons(container, left, leftFruit.getImageResId());
        addIcons(container, right, rightFruit.getImageResId());
    }
}
