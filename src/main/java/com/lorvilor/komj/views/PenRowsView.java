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
		int storedLengh = view.getTotalPenLength();

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				storedLengh, penLength);

		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.bottomMargin = (3 - rowIndex) * 2 * penLength + penLength;

		root.addView(view, params);
	}

	private void layoutPens() {
		addCenteredText(root, StringIds._LONGEST, width, height, textScale);
	}

	@Override
	public View createView(Labeled model, Environment score, int width,
			int height, float textSize) {
		root = new RelativeLayout(getContext());

		this.width = width;
		this.height = height;
		this.textScale = textSize;

		layoutPens();

		PieceGroup data = (PieceGroup) model;
		long[] pieces = data.getValues();
		Pattern[] counts = data.getPieces();


		penLength = (height - getRowHeight()) / 9;

		addPen(new PencilView(getContext(), penLength, true, true,
				counts[0], (int) pieces[0]), 0);
		addPen(new PencilView(getContext(), penLength, true, true,
				counts[1], (int) pieces[1]), 1);
		addPen(new PencilView(getContext(), penLength, true, true,
				counts[2], (int) pieces[2]), 2);
		addPen(new PencilView(getContext(), penLength, true, true,
				counts[3], (int) pieces[3]), 3);

		return root;
	}

}
