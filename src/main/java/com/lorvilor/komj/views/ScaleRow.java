/*
 * Lays out a balance-scale image with a text label over its lower part, and stacks one or two rows
 * of weight badges above it, one badge per value. Rows build upward: the first row is anchored
 * above the scale image and the second above the first, both centered horizontally. The
 * constructor calls computeSizes before buildLayout because the layout reads the derived scale and
 * cell widths.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.ui.ImageUtils;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ScaleRow extends RelativeLayout {
	
	private int height;

	private String label;
	/**
	 * Optional labels, read by the same index as values. Null means the badges get no label.
	 */
	private List labels;
	/**
	 * A raw list of Integer values; each one is unboxed into a badge.
	 */
	private List values;
	
	private int scaleWidth;
	private int cellWidth;
	private int cellHeight;
	
	public ScaleRow(Context context, String label, List labels, List values, int height, int cellHeight) {
		super(context);
		this.label = label;
		this.labels = labels;
		this.values = values;
		this.height = height;
		this.cellHeight = cellHeight;
		computeSizes();
		buildLayout();
	}
	
	/**
	 * Builds count badges from values starting at offset, pairing each badge with the label at the
	 * same index when labels exist.
	 */
	private LinearLayout createRow(int count, int offset) {
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < count; i++) {
			String label = null;
			if (labels != null) {
				label = (String)labels.get(i + offset);
			}
			int value = (Integer)values.get(i + offset);
			row.addView(new WeightBadgeLayout(getContext(), cellWidth, cellHeight, value, label), cellWidth, cellHeight);
		}
		return row;
	}
	
	private void buildLayout() {
		addScaleImage();
		addLabel();
		
		LinearLayout row1 = createRow(firstRowCount(), 0);
		row1.setId(ViewIds.row1_identifier);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, cellHeight);
		p.addRule(RelativeLayout.ABOVE, ViewIds.scale_identifier);
		p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(row1, p);
        
        // How the values split between rows: 2 gives 2+0, 3 gives 2+1, 4 gives 3+1 and 5 gives
        // 3+2.
        if (secondRowCount() > 0) {
        	LinearLayout row2 = createRow(secondRowCount(), firstRowCount());
        	// With four values the second row holds one badge. Adding an empty cell-sized view
        	// makes that row two cells wide, so centering places the badge over the gap between
        	// the first and second badges of the three-badge row below.
        	if (values.size() == 4) {
        		row2.addView(new View(getContext()), cellWidth, cellHeight);
        	}
        	p = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, cellHeight);
        	p.addRule(RelativeLayout.ABOVE, ViewIds.row1_identifier);
        	p.addRule(RelativeLayout.CENTER_HORIZONTAL);
    		addView(row2, p);
        }
	}
	
	private int firstRowCount() {
		return values.size() <= 3 ? 2 : 3;
	}
	
	private int secondRowCount() {
		return values.size() == 2 ? 0 : values.size() == 5 ? 2 : 1;
	}

	private void addScaleImage() {
		ImageView view = ImageUtils.createImageView(getContext(), DrawableIds.scale_2x);
		view.setId(ViewIds.scale_identifier);
		// FIT_XY stretches the image to exactly scaleWidth by height.
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(scaleWidth, height);
		p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(view, p);
	}
	
	private void addLabel() {
		TextView label = new TextView(getContext());
		label.setText(this.label);
		// The label font is 32% of the row height and its box is 63%, aligned to the bottom.
		// Example: a height of 157 gives about 50 px text in a 98 px box.
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.32f);
		label.setTypeface(FontCache.getInstance().getBold(getContext()));
		label.setGravity(Gravity.CENTER);
		int h = (int)(height * 0.63);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(scaleWidth, h);
		p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		addView(label, p);
	}
	
	private void computeSizes() {
		// The scale keeps a 239:157 aspect, so a height of 157 gives 239 px. Cells keep 100:126,
		// so a cellHeight of 126 gives 100. Integer division truncates both results.
		scaleWidth = height * 239 / 157;
		cellWidth = cellHeight * 100 / 126;
	}
}
