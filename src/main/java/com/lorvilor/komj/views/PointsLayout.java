/*
 * Places one new view per point in a RelativeLayout, each an iconSize square positioned by margins
 * equal to the point plus the start offset; point (10, 20) with start (5, 5) lands at 15, 25.
 * Subclasses supply the view through newView.
 */
package com.lorvilor.komj.views;

import android.graphics.Point;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class PointsLayout {

	protected abstract View newView();

	public void placePoints(RelativeLayout layout, Point[] points, int iconSize,
			int startX, int startY) {
		for (Point point : points) {
			View shinyCircle = newView();

			int x = point.x;
			int y = point.y; 


			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					iconSize, iconSize);

			params.leftMargin = x + startX;
			params.topMargin = y + startY;

			layout.addView(shinyCircle, params);
		}
	}

}
