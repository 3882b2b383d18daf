/*
 * Holds the data for a number-line question (a count plus arrays of brackets and markers) that
 * ChalkboardView reads. getLabel returns null, so this model has no text label.
 */
package com.lorvilor.komj.views;

import android.content.Context;

import com.lorvilor.komj.model.Labeled;

public class NumberLineQuestion implements Labeled {

	private int count;

	private NumberLineBracket[] brackets;

	private NumberLineMarker[] markers;


	public NumberLineQuestion(int count, NumberLineBracket[] brackets, NumberLineMarker[] markers) {
		this.count = count;
		this.brackets = brackets;
		this.markers = markers;
	}

	public int getCount() {
		return count;
	}


	@Override
	public String getLabel(Context mContext) {
		return null;
	}

	public NumberLineBracket[] getBrackets() {
		return brackets;
	}

	public NumberLineMarker[] getMarkers() {
		return markers;
	}

}
