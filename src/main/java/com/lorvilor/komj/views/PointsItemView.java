package com.lorvilor.komj.views;

import android.view.View;

import com.lorvilor.komj.activities.BallView;

class PointsItemView extends PointsLayout {

    final PointsLayoutView outer;
    private final int id;

    PointsItemView(PointsLayoutView pointsLayoutView, int colorId) {
        outer = pointsLayoutView;
        this.id = colorId;
    }

    @Override
    protected View newView() {
        return new BallView(outer.getContext(), this.id);
    }

}
