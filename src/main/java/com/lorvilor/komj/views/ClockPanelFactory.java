/*
 * Builds a "what time is it" panel: centered text from TextPanelBase, with a ClockFace below it
 * sized to the height left under the text row. createView stores the height and clock before
 * addClockFace reads them.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.ClockTime;
import com.lorvilor.komj.model.Labeled;

public class ClockPanelFactory extends TextPanelBase {

	private RelativeLayout container;
	private ClockTime clock;
	private int size;

	public ClockPanelFactory(Context context) {
		super(context);
	}

	private void setClock(Labeled question) {
		clock = (ClockTime) question;
	}

	private void addClockFace() {
		// For height 300 and a row height of 60, clockSize is 0.95 × 240 = 228, and bottomMargin
		// is (240 − 228)/2 = 6, centering the clock in the remaining band.
		int clockSize = (int) (0.95 * (size - getRowHeight()));
		int bottomMargin = (size - getRowHeight() - clockSize) / 2;
		ClockFace clockFace = new ClockFace(getContext(), clockSize, clock);
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(
				clockSize, clockSize);
		fp.bottomMargin = bottomMargin;
		fp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		fp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		container.addView(clockFace, fp);
	}

	@Override
	public View createView(Labeled question, Environment result,
			int width, int height, float aspect) {
		container = new RelativeLayout(getContext());
		// Only the height drives the clock size; width is used just for the text.
		this.size = height;
		setClock(question);
		addCenteredText(container, StringIds._WHAT_TIME_IS_IT,
				width, height, aspect);
		addClockFace();
		return container;
	}

}
