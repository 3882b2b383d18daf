/*
 * Builds a painting question in three stacked layers. The painting is stretched to 90% of the
 * width at a 540 by 360 proportion. A "?" tile covers the grid cell at the item's row and column,
 * and a rectangle drawable sits over the whole picture. The views are added in that order, so the
 * tile lies above the painting and the rectangle above both. The image carries painting_identifier
 * as its id.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.PaintingItem;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class PaintingGuessView implements QuestionViewFactory {
	private Context context;

	public PaintingGuessView(Context context) {
		this.context = context;
    }

	private int paintingResId(long paintingId) {
		return ResourceLookup.getDrawableId(context, "painting" + paintingId + "_2x");
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		PaintingItem item = (PaintingItem) model;

		RelativeLayout mainLayout = new RelativeLayout(context);

		int resId = paintingResId(item.getPaintingId());

		ImageView imageView = ImageUtils.createImageView(context, resId);
		imageView.setId(ViewIds.painting_identifier);
		imageView.setScaleType(ScaleType.FIT_XY);

		// Width 600 gives a 540 by 360 image.
		int imageWidth = (int) (width * 0.9);
		int imageHeight = imageWidth * 360 / 540;

		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				imageWidth, imageHeight);

		imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		// The tile covers one cell of the same 3 by 3 grid that CroppedPaintingView cuts, here 180
		// by 120.
		int columnWidth = imageWidth / 3;
		int rowHeight = imageHeight / 3;


		TextView questionText = new TextView(context);
		questionText.setBackgroundResource(DrawableIds.background);

		RelativeLayout.LayoutParams questionParams = new RelativeLayout.LayoutParams(
				columnWidth, rowHeight);
		questionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		questionParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// The image is centred, so its left edge sits at (width - imageWidth) / 2, and the margins
		// are measured from the parent's top-left. With width 600 and height 500, the offsets are
		// 30 and 70, and column 2, row 1 lands at 390, 190.
		long offsetx = (width - imageWidth) / 2;
		questionParams.leftMargin = (int) (offsetx + item.getColumn()
				* columnWidth);
		long offsety = (height - imageHeight) / 2;
		questionParams.topMargin = (int) (offsety + item.getRow() * rowHeight);


		questionText.setText("?");
		questionText.setGravity(Gravity.CENTER);
		// The text size is applied in raw pixels, not scaled units.
		questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		questionText.setTypeface(FontCache.getInstance().getBold(context));


		mainLayout.addView(imageView, imageParams);


		mainLayout.addView(questionText, questionParams);

		View rectangle = new View(context);
		rectangle.setBackgroundResource(DrawableIds.rectangle);
		RelativeLayout.LayoutParams rectangleParams = new RelativeLayout.LayoutParams(
				imageWidth, imageHeight);
		rectangleParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		mainLayout.addView(rectangle, rectangleParams);

		return mainLayout;
	}

}
