/*
 * Holds color constants as ARGB ints. Three are read from the theme ColorPalette when this class
 * initializes; the others are fixed opaque values.
 */
package com.lorvilor.komj.activities;

import android.graphics.Color;

import com.lorvilor.komj.theme.ColorPalette;

public class Palette {
	public static final int DARK_BROWN = ColorPalette.getInk();
	public static final int BROWN = ColorPalette.getBrown();
	public static final int HIGHLIGHT = ColorPalette.getHighlight();
	public static final int RED = 0xFFFF0000;
	public static final int BLUE = 0xFF0000FF;
	public static final int GREEN = 0xFF008000;
	public static final int PINK = 0xFFFFC0CB;
	public static final int PURPLE = 0xFF800080;
	public static final int ORANGE_RED = 0xFFFF4500;
	public static final int SKY_BLUE = 0xFF87CEEB;
	public static final int PEACH = 0xFFFFDAB9;
	public static final int DEEP_SKY_BLUE = 0xFF00BFFF;
	public static final int CRIMSON = 0xFFDC143C;

	/**
	 * Keeps the red, green and blue channels of color and replaces its alpha. For example,
	 * withAlpha(RED, 128) gives 0x80FF0000; alpha should be 0–255.
	 */
	public static int withAlpha(int color, int alpha) {
		return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
	}
}
