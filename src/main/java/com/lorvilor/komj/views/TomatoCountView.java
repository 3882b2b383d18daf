/*
 * Builds a "how many tomatoes" prompt with a centred row of jar pictures below it. The Ratio's
 * numerator sets how many pictures there are, and its denominator picks which picture each one
 * shows.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.Ratio;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class TomatoCountView extends TextPanelBase {

	public TomatoCountView(Context context) {
		super(context);
	}

	private ImageView loadTomatoImage(int denominator) {
		// A denominator of 4 gives "jar_tomato_4_2x".
		String resourceName = "jar_tomato_" + denominator + "_2x";

		int resourceId = ResourceLookup.getDrawableId(getContext(), resourceName);
		return ImageUtils.createImageView(getContext(),
				resourceId);
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		Ratio item = (Ratio) model;

		RelativeLayout mainLayout = new RelativeLayout(getContext());

		addCenteredText(mainLayout, StringIds._HOW_MANY_TOMATOES, width, height,
				textSize);

		// Add tomatoes
		int tomatoWidth = width / 6;
		// Keeps a 128 by 200 proportion; width 600 gives 100 by 156 pictures with 10-pixel gaps.
		int tomatoHeight = tomatoWidth * 200 / 128;
		int space = (int) (tomatoWidth * 0.1);

		// The row is n pictures plus n - 1 gaps, so halving the rest centres it; numerator 3 gives
		// (600 - 330 + 10) / 2 = 140, with pictures at 140, 250 and 360.
		int start = width - (tomatoWidth + space) * (int) item.getNumerator() + space;
		start /= 2;

		for (int i = 0; i < item.getNumerator(); i++) {
			ImageView image = loadTomatoImage((int) item.getDenominator());
			image.setScaleType(ScaleType.FIT_XY);

			RelativeLayout.LayoutParams tomatoParams = new RelativeLayout.LayoutParams(
					tomatoWidth, tomatoHeight);

			tomatoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			tomatoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			// Centres each picture vertically in the space below the text row.
			tomatoParams.bottomMargin = (height - tomatoHeight - getRowHeight()) / 2;
			tomatoParams.leftMargin = start;

			mainLayout.addView(image, tomatoParams);

			start += tomatoWidth + space;
		}

		return mainLayout;
	}

}
