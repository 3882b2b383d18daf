/*
 * Builds a centered bold TextView for a label. When the item is a LabelOrText, the text comes from
 * its string resource or its literal text; otherwise it comes from getLabel. The font starts at
 * the default number size and shrinks only if the measured text is not narrower than the given
 * width. The height is never checked, so only the width limits the size.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.LabelOrText;
import com.lorvilor.komj.storage.Environment;

/**
 * Centers text.
 */
public class LabelViewFactory implements QuestionViewFactory {

	private Context context;
	/**
	 * Holds the view from the latest createView call; each call replaces it.
	 */
	private TextView textView;

	public LabelViewFactory(Context context) {
		this.context = context;
	}

	/**
	 * The view argument is not read. The text comes from the resource id when isResource() is
	 * true, and from the stored text otherwise.
	 */
	private String resolveText(TextView view, LabelOrText labelOrText) {
		
		return labelOrText.isResource() 
				? context.getResources().getString(labelOrText.getResId()) 
						: labelOrText.getText();
	}
	
	@Override
	public View createView(Labeled labeled, Environment result, int width,
			int height, float defaultNumberSize) {
		
		textView = new TextView(context);
		textView.setTypeface(FontCache.getInstance().getBold(context));
		
		String text = labeled instanceof LabelOrText 
				? resolveText(textView, (LabelOrText)labeled) : labeled.getLabel(context);
		textView.setText(text);
		textView.setGravity(Gravity.CENTER);
		
		Typeface typeface = FontCache.getInstance().getBold(context);
    	TextMeasurer helper = new TextMeasurer();
    	float size;
    	// When the text is too wide, shrinkToFit multiplies the size by 0.9 until it fits.
    	// Example: 100 px that is still too wide at 90 and 81 ends at 72.9.
    	if (helper.fitsWidth(text, typeface, defaultNumberSize, width) == true) {
    		size = defaultNumberSize;
    	} else {
    		size = helper.shrinkToFit(text, typeface, defaultNumberSize, width);
    	}
    	// The size is set in raw pixels, the same unit used when measuring.
    	textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    	
		return this.textView;
	}

}
