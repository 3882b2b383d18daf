/*
 * Builds a question view that shows one angle picture, chosen by a number item's value and centred
 * in a RelativeLayout. The drawable's id is found from a name built from that value. The drawable
 * is then decoded once to read its pixel size, and that size sets how large the ImageView is drawn
 * relative to the height it is given.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.NumberItem;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class AngleView implements QuestionViewFactory {
	private Context context;

	public AngleView(Context context) {
		this.context = context;
    }

	private int angleResId(long value) {
		// A value of 45 gives the name "angle45_2x", which ResourceLookup resolves to a drawable
		// id.
		String resourceName = "angle" + value + "_2x";


		return ResourceLookup.getDrawableId(context, resourceName);
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		NumberItem numberItem = (NumberItem) model;

		RelativeLayout mainLayout = new RelativeLayout(context);

		int resId = angleResId(numberItem.getValue());

		BitmapFactory.Options o = new BitmapFactory.Options();
		// Turning off density scaling keeps the decoded size at the drawable's stored pixels, so
		// rawWidth and rawHeight match the file itself.
		o.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				resId, o);
		int rawWidth = bitmap.getWidth();
		int rawHeight = bitmap.getHeight();

		int imageHeight = (int) (height * 0.6);
		// Height starts at 60% of the available height and is then scaled by rawHeight against
		// 272; for example, height 500 gives 300, and a 136-pixel-tall image ends at 150.
		imageHeight = imageHeight * rawHeight / 272;
		// Width follows the image's own proportions, so FIT_XY fills these exact bounds without
		// distorting it.
		int imageWidth = imageHeight * rawWidth / rawHeight;

		ImageView imageView = ImageUtils.createImageView(context, resId);
		imageView.setScaleType(ScaleType.FIT_XY);
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
				imageWidth, imageHeight);
		imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		mainLayout.addView(imageView, imageParams);

		return mainLayout;
	}

}
