/*
 * Builds a "how many jars" prompt with the jar count formatted into it and a tomato jar picture
 * below. The fitted text takes a top row whose height getRowHeight reports. The picture is sized
 * and given a bottom margin within the space left under that row.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.JarItem;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class JarCountView extends TextPanelBase {

	public JarCountView(Context context) {
		super(context);
    }

	private ImageView loadTomatoImage(int denominator) {
		// A denominator of 4 gives the name "jar_tomato_4_2x".
		String resourceName = "jar_tomato_" + denominator + "_2x";

		int resourceId = ResourceLookup.getDrawableId(getContext(), resourceName);
		return ImageUtils.createImageView(getContext(),
				resourceId);
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		JarItem item = (JarItem) model;

		String newPrompt = TextFormat.formatDecimal(getContext().getResources()
				.getString(StringIds._HOW_MANY_JARS), (int) item.getCount());


		RelativeLayout view = new RelativeLayout(getContext());

		addFittedText(view, newPrompt, width, height, textSize, (int) (height * 0.35), 2);


		ImageView imageView = loadTomatoImage((int) item.getTomatoIndex());
		imageView.setScaleType(ScaleType.FIT_XY);

		// Scale the image nicely
		int imageHeight = (int) ((height - getRowHeight()) * 0.6);

		// A fixed 128 by 200 proportion is used instead of decoding the bitmap, so 270 tall gives
		// 172 wide.
		int rawWidth = 128;
		int rawHeight = 200;
		int imageWidth = imageHeight * rawWidth / rawHeight;

		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				imageWidth, imageHeight);

		imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// This margin centres the picture vertically under the text row: (600 - 270 - 150) / 2 =
		// 90.
		imageParams.bottomMargin = (height - imageHeight - getRowHeight()) / 2;

		view.addView(imageView, imageParams);

		return view;
	}

}
