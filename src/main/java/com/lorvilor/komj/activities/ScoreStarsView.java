/*
 * Full-size label layout showing one bold, centred verdict text picked from a star count. The text
 * size is a tenth of the view height, fixed in the constructor. Each text is fitted by
 * TextMeasurer to 90 percent of the width before being added.
 */
package com.lorvilor.komj.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.views.TextMeasurer;

@SuppressLint("ViewConstructor")
public class ScoreStarsView extends RelativeLayout {
	
	private int height;
	private int width;
	private float textSize;

	public ScoreStarsView(Context context, int width, int height) {
		super(context);
		this.width = width;
		this.height = height;
		computeTextSize();
	}

	private void computeTextSize() {
		// Integer division happens before the float assignment, so a height of 155 gives 15.0.
		this.textSize = height / 10;
	}

	public void setNumberOfStars(int numStars) {
		// Counts outside 0 to 3 leave textId at 0, which is passed to addText unchanged.
		int textId = 0;
		if (numStars == 0) {
			textId = StringIds._FAILED;
		} else if (numStars == 1) {
			textId = StringIds._GOOD;
		} else if (numStars == 2) {
			textId = StringIds._GREAT;
		} else if (numStars == 3) {
			textId = StringIds._PERFECT;	
		}
		addText(textId);
	}
	
	/**
	 * Each call adds another TextView filling the layout and leaves earlier ones in place, so
	 * repeated calls stack texts.
	 */
	public void addText(int resourceId) {
		TextView textView = new TextView(getContext());
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		textView.setText(resourceId);
		textView.setGravity(Gravity.CENTER);
		textView.setTypeface(FontCache.getInstance().getBold(
				getContext()));
		new TextMeasurer().fitTextView(textView, (int)(width * 0.9));
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(textView, layoutParams);
	}
}
