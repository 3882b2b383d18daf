/*
 * Builds a prompt with optional centred text and two groups of icons laid out by
 * PointLayoutHelper. A mode of -1 means no text; then the icon area gets the full height and no
 * row offset, and otherwise the text row's height is taken off.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.DualItem;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class TextPromptView extends TextPanelBase {

	private int iconSize;

	public TextPromptView(Context mContext) {
		super(mContext);
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		DualItem item = (DualItem) model;
		RelativeLayout view = new RelativeLayout(getContext());

		if (item.getMode() != -1) {
			addCenteredText(view, item.getMode(), width, height, textSize);
		}


		// Icons are 15% of the width; width 400 gives 60.
		iconSize = (int) (width * 0.15);
		int rowHeight = item.getMode() != -1 ? getRowHeight() : 0;
		int imageHeight = height - rowHeight;
		PointLayoutHelper pointLayoutHelper = new PointLayoutHelper(
				getContext(), width, imageHeight, rowHeight);

		pointLayoutHelper.layoutIcons(view, item.getFirst(), item
					.getFirstValue(), item.getSecond(), item
					.getSecondValue(), iconSize);

		return view;
	}

}
