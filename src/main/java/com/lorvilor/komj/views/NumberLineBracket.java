/*
 * Value holder describing a bracket on a number line from start to end, with optional arrows at
 * either end and an optional text label.
 */
package com.lorvilor.komj.views;

public class NumberLineBracket {

	private int start;

	private int end;

	/**
	 * The constructors take rightArrow before leftArrow.
	 */
	private boolean rightArrow;

	private boolean leftArrow;

	private String label;

	public NumberLineBracket(int start, int end, boolean rightArrow, boolean leftArrow) {
		// The four-argument form leaves the label null.
		this(start, end, rightArrow, leftArrow, null);
	}

	public NumberLineBracket(int start, int end, boolean rightArrow, boolean leftArrow, String label) {
		this.start = start;
		this.end = end;
		this.rightArrow = rightArrow;
		this.leftArrow = leftArrow;
		this.label = label;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public boolean hasRightArrow() {
		return rightArrow;
	}

	public boolean hasLeftArrow() {
		return leftArrow;
	}

	public String getLabel() {
		return label;
	}

}
