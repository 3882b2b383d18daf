/*
 * Shows an image chosen by a number's value, centered in a container at half the cell height. It
 * reports the default number size from the last createView call as its text size.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.NumberValue;
import com.lorvilor.komj.ui.ImageUtils;

public class ImageViewFactory implements ViewFactory {

	private Context context;
	private float scale;
	
	public ImageViewFactory(Context context) {
		this.context = context;
	}

	@Override
	public float getTextSize() {
		// Returns zero until createView has run, because scale is only set there.
		return this.scale;
	}
	
	@Override
	public View createView(Displayable piece, int width, int height,
			float defaultNumberSize) {
		
		this.scale = defaultNumberSize;
		// The cast expects a NumberValue; any other Displayable throws ClassCastException.
		NumberValue number = (NumberValue)piece;
		ImageView view = ImageUtils.createImageView(context, number.getValue());
		view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		RelativeLayout container = new RelativeLayout(context);
		// Example: a cell height of 300 gives an image box 150 px tall with wrapped width, and
		// CENTER_INSIDE keeps the image's aspect within it.
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(height * 0.5));
		p.addRule(RelativeLayout.CENTER_IN_PARENT);
		container.addView(view, p);
		return container;
	}

}
