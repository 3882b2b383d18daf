/*
 * Builds a framed level picture. A frame image is sized from the given height, and a level image
 * is inset inside it; both are centered horizontally and aligned to the top of a new
 * RelativeLayout.
 */
package com.lorvilor.komj.activities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.LevelDisplay;

public class LevelPicture {

	private final Context context;
	private final int height;

	public LevelPicture(Context context, int height) {
		this.context = context;
		this.height = height;
	}

	public RelativeLayout createLevelView(boolean female, int level) {
		RelativeLayout layer = new RelativeLayout(context);
		ImageView frameView = ImageUtils.createImageView(context, DrawableIds.picture_frame);
		frameView.setScaleType(ImageView.ScaleType.FIT_XY);
		// Frame width keeps a 294:394 ratio to height, using integer division. For example, height
		// 394 gives width 294.
		int width = height*294/394;
		// LevelDisplay receives the inverse of female.
		ImageView pictureView = new LevelDisplay(context, level, !female).getImage();
		pictureView.setScaleType(ImageView.ScaleType.FIT_XY);

		// The picture takes 374/394 of the frame height and 274/294 of its width. At height 394
		// that is 374 by 274, leaving 20 pixels spare on each axis.
		int pictureHeight = height*374/394;
		int pictureWidth = width*274/294;

		RelativeLayout.LayoutParams lpFrame = new RelativeLayout.LayoutParams(width, height);
		lpFrame.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lpFrame.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		RelativeLayout.LayoutParams lpPicture = new RelativeLayout.LayoutParams(pictureWidth, pictureHeight);
		lpPicture.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lpPicture.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// Half the spare height goes on top, for example (394-374)/2 = 10, so the picture sits
		// vertically centered in the frame.
		lpPicture.topMargin = (height - pictureHeight)/2;

		// The frame is added first so the picture draws on top of it.
		layer.addView(frameView, lpFrame);
		layer.addView(pictureView, lpPicture);
		return layer;
	}
}
