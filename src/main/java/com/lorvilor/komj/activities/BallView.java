/*
 * Draws a ball as three full-size image layers stacked in one RelativeLayout: a shadow, a color
 * layer tinted with the given color, and a white layer.
 */
package com.lorvilor.komj.activities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ImageTint;

public class BallView extends RelativeLayout {
	public BallView(Context context, int color) {
		super(context);
		// Children added later draw over earlier ones, so this order puts the tinted layer above
		// the shadow and the white layer above both.
		addImage(DrawableIds.ball_shadow_2x);
		ImageTint.tintSrcAtop(addImage(DrawableIds.ball_color_2x), color);
		addImage(DrawableIds.ball_white_2x);
	}

	/**
	 * Returns the added view so the constructor can tint that one layer.
	 */
	private ImageView addImage(int resId) {
		ImageView image = ImageUtils.createImageView(getContext(), resId);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return image;
	}
}
