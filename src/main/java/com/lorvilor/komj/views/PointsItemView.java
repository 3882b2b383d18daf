/*
 * Item supplier for PointsLayout: newView returns a new BallView in the stored colour, built with
 * the owning PointsLayoutView's Context.
 */
package com.lorvilor.komj.views;

import android.view.View;

import com.lorvilor.komj.activities.BallView;

class PointsItemView extends PointsLayout {

    final PointsLayoutView outer;
    private final int color;

    PointsItemView(PointsLayoutView pointsLayoutView, int colorId) {
        outer = pointsLayoutView;
        this.color = colorId;
    }

    @Override
    protected View newView() {
        return new BallView(outer.getContext(), this.color);
    }

}
