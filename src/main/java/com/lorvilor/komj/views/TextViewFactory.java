/*
 * Builds a centered bold TextView for an item's label. It uses the default number size unless the
 * text is too wide for 90% of the cell, in which case the size shrinks in 10% steps. The size it
 * picks is kept so getTextSize can report it.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Displayable;

public class TextViewFactory implements ViewFactory {

	private Context context;
	private TextView textView;
	private float size;
	private float maxSize;
	
	public TextViewFactory(Context context) {
		this.context = context;
	}

	private void fitText(String text, Typeface typeface, int width) {
		TextMeasurer helper = new TextMeasurer();
		if (helper.fitsWidth(text, typeface, maxSize, width)) {
			this.size = maxSize;
		} else {
			this.size = helper.shrinkToFit(text, typeface, maxSize, width);
		}
	}
	
	/**
	 * Returns the size from the last createView call, or zero before the first call.
	 */
	@Override
	public float getTextSize() {
		return this.size;
	}
	
	@Override
	public View createView(Displayable piece, int width, int height,
			float defaultNumberSize) {
		
		this.maxSize = defaultNumberSize;
		String text = piece.getLabel(context);
		Typeface typeface = FontCache.getInstance().getBold(context);

		// Example: a width of 500 gives a 450 px limit.
		fitText(text, typeface, (int)(width * 0.9));
		
		textView = new TextView(context);
		textView.setTypeface(typeface);
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.size);
		textView.setGravity(Gravity.CENTER);

		return textView;
	}

}
