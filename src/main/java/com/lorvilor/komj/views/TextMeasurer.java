/*
 * Measures text with a new Paint at a given typeface and pixel size, and shrinks a size in 10%
 * steps until the text is narrower than a width. The bounds come from getTextBounds, which is the
 * tight box around the drawn glyphs.
 */
package com.lorvilor.komj.views;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class TextMeasurer {

	public Rect measureBounds(String text, Typeface typeface, float size) {
		Paint p = new Paint();
		Rect bounds = new Rect();
		p.setTextSize(size);
		p.setTypeface(typeface);
		p.getTextBounds(text, 0, text.length(), bounds);
		return bounds;
	}
	
	/**
	 * Empty lines are dropped because StringTokenizer skips repeated delimiters, so "a\n\nb" gives
	 * two lines.
	 */
	public List splitLines(String text) {
		StringTokenizer tok = new StringTokenizer(text, "\n");
		List lines = new ArrayList();
		while (tok.hasMoreTokens()) {
			lines.add(tok.nextToken());
		}
		return lines;
	}
	
	public void fitTextView(TextView textView, int width) {
		String text = textView.getText().toString();
		Typeface typeface = textView.getTypeface();
		
		float size = textView.getTextSize();
		// Text is only ever shrunk. Text that already fits keeps its size, and the new size is set
		// in pixels, the unit getTextSize returns.
		if (!fitsWidth(text, typeface, size, width)) {
			size = shrinkToFit(text, typeface, size, width);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}
	
	public boolean fitsWidth(String text, Typeface typeface, float size, int width) {
		Rect r = measureBounds(text, typeface, size);
		// The comparison is strict, so text exactly as wide as the limit counts as too wide.
		return r.width() < width;
	}
	
	public float shrinkToFit(String text, Typeface typeface, float textSize, int width) {
		// Each pass multiplies the size by 0.9, for example 40, then 36, then 32.4, then 29.16.
		// The loop ends only once the text fits.
		while (!fitsWidth(text, typeface, textSize, width)) {
			textSize *= 0.9f;
		}
		return textSize;
	}
	
	/**
	 * Returns the widest single line, or 0 for empty text or text made only of newlines.
	 */
	public int maxLineWidth(String text, Typeface typeface, float textSize) {
		int width = 0;
		
		List lines = splitLines(text);
		Iterator it = lines.iterator();
		while (it.hasNext()) {
			String line = (String)it.next();
			Rect r = measureBounds(line, typeface, textSize);
			if (r.width() > width) {
				width = r.width();
			}
		}
		return width;
	}
}
