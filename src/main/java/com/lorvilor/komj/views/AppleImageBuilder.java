/*
 * Supplies apple images for PointsLayout's point placement, using the Context of the owning
 * CountingTableView; newView gives each placed point a fresh apple ImageView.
 */
package com.lorvilor.komj.views;

import android.view.View;
import android.widget.ImageView;

import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.ui.ImageUtils;

class AppleImageBuilder extends PointsLayout {

    /**
     * Read only for its Context when creating images.
     */
    final CountingTableView outer;

    AppleImageBuilder(CountingTableView countingTableView) {
        outer = countingTableView;
    }

    @Override
    protected View newView() {
        return createAppleImage();
    }

    protected ImageView createAppleImage() {
        return ImageUtils.createImageView(outer.getContext(), Fruit.APPLE.getImageResId());
    }

}
