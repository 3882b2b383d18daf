/*
 * Shows a drawable, whose resource id comes from an Index model, centred at 90% of the given
 * height with its width wrapping the content. CENTER_INSIDE keeps the image's proportions within
 * those bounds. The text size passed in is stored and returned unchanged by getTextSize.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Index;
import com.lorvilor.komj.ui.ImageUtils;

public class ScaledImageView implements ViewFactory {
	private Context context;

	private float scale;

	public ScaledImageView(Context context) {
		this.context = context;
	}


	@Override
	public float getTextSize() {
		return this.scale;
	}

	@Override
	public View createView(Displayable model, int width, int height,
			float textSize) {
		scale = textSize;

		Index index = (Index) model;
		// The model's index is used directly as the drawable resource id.
		ImageView imageView = ImageUtils.createImageView(context, index.getIndex());
		imageView.setScaleType(ScaleType.CENTER_INSIDE);

		RelativeLayout mainLayout = new RelativeLayout(context);

		int imageHeight = (int) (height * 0.90);

		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight);

		imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		mainLayout.addView(imageView, imageParams);

		return mainLayout;
	}

}
