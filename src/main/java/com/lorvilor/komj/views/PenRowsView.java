/*
 * Builds a "longest" question showing four PencilViews stacked above the bottom, each with the
 * pattern and fill level at the same index in the PieceGroup. The height below the text row is
 * split into nine pen-thickness units. Pens sit on every other unit, leaving a one-unit gap
 * between them.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.PieceGroup;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.Pattern;

public class PenRowsView extends TextPanelBase {

	private RelativeLayout root;

	private int width;

	private int height;

	private float textScale;

	private int penLength;

	public PenRowsView(Context mContext) {
		super(mContext);
	}

	private void addPen(PencilView view, int rowIndex) {
		// Each pen's width comes from the view itself, so only the thickness is set here.
		int storedLengh = view.getTotalPenLength();

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				storedLengh, penLength);

		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// With penLength 50, row 0 gets margin 350 and row 3 gets 50, so row 0 is the top pen.
		params.bottomMargin = (3 - rowIndex) * 2 * penLength + penLength;

		root.addView(view, params);
	}

	private void addLongestLabel() {
		addCenteredText(root, StringIds._LONGEST, width, height, textScale);
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		root = new RelativeLayout(getContext());

		this.width = width;
		this.height = height;
		this.textScale = textSize;

		addLongestLabel();

		PieceGroup data = (PieceGroup) model;
		long[] fillLevels = data.getValues();
		Pattern[] patterns = data.getPieces();


		// Height 600 with a 150 text row gives a pen thickness of 50.
		penLength = (height - getRowHeight()) / 9;

		// Only indexes 0 to 3 are read, so the model must supply at least four patterns and four
		// values.
		addPen(new PencilView(getContext(), penLength, true, true,
				patterns[0], (int) fillLevels[0]), 0);
		addPen(new PencilView(getContext(), penLength, true, true,
				patterns[1], (int) fillLevels[1]), 1);
		addPen(new PencilView(getContext(), penLength, true, true,
				patterns[2], (int) fillLevels[2]), 2);
		addPen(new PencilView(getContext(), penLength, true, true,
				patterns[3], (int) fillLevels[3]), 3);

		return root;
	}

}
