/*
 * Shows one ninth of a painting as an answer option. The painting drawable is decoded and cut into
 * a 3 by 3 grid, and the tile at the item's row and column is shown centred at 65% of the width.
 * The textSize passed to createView is stored and returned unchanged by getTextSize.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.PaintingItem;
import com.lorvilor.komj.util.ResourceLookup;

public class CroppedPaintingView implements ViewFactory {
	private Context context;

	private float scale;

	public CroppedPaintingView(Context context) {
		this.context = context;
	}

	private int paintingResId(long paintingId) {
		return ResourceLookup.getDrawableId(context, "painting" + paintingId
				+ "_2x");
	}

	@Override
	public float getTextSize() {
		return this.scale;
	}

	@Override
	public View createView(Displayable model, int width, int height,
			float textSize) {
		scale = textSize;

		PaintingItem item = (PaintingItem) model;

		RelativeLayout view = new RelativeLayout(context);

		int resourceId = paintingResId(item.getPaintingId());
		Bitmap src = BitmapFactory.decodeResource(context.getResources(), resourceId);
		int rawWidth = src.getWidth();
		int rawHeight = src.getHeight();

		// Integer division drops leftover pixels at the right and bottom edges; a 541-pixel-wide
		// painting gives 180-pixel columns, so column 2 starts at 360.
		int columnWidth = rawWidth / 3;
		int rowHeight = rawHeight / 3;

		Bitmap b;
		// Row and column must lie in 0 to 2, because Bitmap.createBitmap throws
		// IllegalArgumentException for a region outside the source.
		b = Bitmap.createBitmap(src, (int) item.getColumn() * columnWidth, (int) item.getRow()
				* rowHeight, columnWidth, rowHeight);

		ImageView image = new ImageView(context);
		image.setImageBitmap(b);

		int imageWidth = (int) (width * 0.65);
		// The displayed height keeps the tile's own aspect.
		int imageHeight = imageWidth * rowHeight / columnWidth;

		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				imageWidth, imageHeight);

		imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		view.addView(image, imageParams);

		return view;
	}
}
