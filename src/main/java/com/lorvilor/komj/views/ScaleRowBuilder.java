/*
 * Collects values, optional labels and a title, then creates a ScaleRow. Labels are passed on only
 * if at least one item was added with a label.
 */
package com.lorvilor.komj.views;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ScaleRowBuilder {

	private Context context;
	private String label;
	private List labels;
	private List values;
	
	public ScaleRowBuilder(Context context) {
		this.context = context;
		labels = new ArrayList();
		values = new ArrayList();
	}
	
	public ScaleRow build(int height, int cellHeight) {
		// An empty label list becomes null so the row draws unlabeled badges. The builder's field
		// is replaced, so an addItem call after this would hit a null list.
		if (labels.isEmpty()) {
			labels = null;
		}
		return new ScaleRow(context, label, labels, values, height, cellHeight);
	}
	
	/**
	 * addValue adds no label, while ScaleRow reads labels by value index.
	 */
	public ScaleRowBuilder addValue(int i) {
		values.add(i);
		return this;
	}
	
	public ScaleRowBuilder setLabel(String label) {
		this.label = label;
		return this;
	}
	
	public ScaleRowBuilder addItem(String label, int i) {
		labels.add(label);
		values.add(i);
		return this;
	}
}
