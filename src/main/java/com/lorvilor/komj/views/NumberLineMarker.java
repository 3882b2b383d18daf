/*
 * Value holder for one labeled, colored marker placed at an index on a number line.
 */
package com.lorvilor.komj.views;

public class NumberLineMarker {

	private int index;

	private String label;

	private int color;

	public NumberLineMarker(int index, String label, int color) {
		this.index = index;
		this.label = label;
		this.color = color;
	}

	public int getIndex() {
		return index;
	}

	public String getLabel() {
		return label;
	}

	public int getColor() {
		return color;
	}

}
