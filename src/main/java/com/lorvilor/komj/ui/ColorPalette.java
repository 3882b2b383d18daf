/*
 * Two sets of ten fixed RGB colors, looked up by a 1-based index. Each PALETTE_n+10 takes
 * PALETTE_n and lowers every channel by 50, stopping at 0, so the second set is a darker copy of
 * the first. For example, PALETTE_1 (11, 83, 183) becomes PALETTE_11 (0, 33, 133).
 */
package com.lorvilor.komj.ui;

import android.graphics.Color;

public class ColorPalette {
    public static final int
        PALETTE_1 = Color.rgb(11, 83, 183);
    public static final int
        PALETTE_2 = Color.rgb(224, 74, 33);
    public static final int
        PALETTE_3 = Color.rgb(164, 19, 225);
    public static final int
        PALETTE_4 = Color.rgb(7, 150, 121);
    public static final int
        PALETTE_5 = Color.rgb(197, 18, 18);
    public static final int
        PALETTE_6 = Color.rgb(9, 57, 95);
    public static final int
        PALETTE_7 = Color.rgb(212, 59, 142);
    public static final int
        PALETTE_8 = Color.rgb(52, 100, 13);
    public static final int
        PALETTE_9 = Color.rgb(18, 155, 205);
    public static final int
        PALETTE_10 = Color.rgb(147, 12, 47);

    public static final int
        PALETTE_11 = Color.rgb(0, 33, 133);
    public static final int
        PALETTE_12 = Color.rgb(174, 24, 0);
    public static final int
        PALETTE_13 = Color.rgb(114, 0, 175);
    public static final int
        PALETTE_14 = Color.rgb(0, 100, 71);
    public static final int
        PALETTE_15 = Color.rgb(147, 0, 0);
    public static final int
        PALETTE_16 = Color.rgb(0, 7, 45);
    public static final int
        PALETTE_17 = Color.rgb(162, 9, 92);
    public static final int
        PALETTE_18 = Color.rgb(2, 50, 0);
    public static final int
        PALETTE_19 = Color.rgb(0, 105, 155);
    public static final int
        PALETTE_20 = Color.rgb(97, 0, 0);

    /**
     * Array order fixes the index, so position 0 holds PALETTE_1.
     */
    public static final int[] firstTenColors = {
            PALETTE_1,
            PALETTE_2,
            PALETTE_3,
            PALETTE_4,
            PALETTE_5,
            PALETTE_6,
            PALETTE_7,
            PALETTE_8,
            PALETTE_9,
            PALETTE_10};

    public static final int[] secondTenColors = {
            PALETTE_11,
            PALETTE_12,
            PALETTE_13,
            PALETTE_14,
            PALETTE_15,
            PALETTE_16,
            PALETTE_17,
            PALETTE_18,
            PALETTE_19,
            PALETTE_20};

	/**
	 * Valid indexes are 1 to 10: getFirstColor(1) returns PALETTE_1, while 0 or 11 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int getFirstColor(int index) {
		return  firstTenColors[index - 1];
	}

    /**
     * Uses the same 1-to-10 indexing as getFirstColor, so getSecondColor(3) returns PALETTE_13.
     */
    public static final int getSecondColor(int index) {
        return  secondTenColors[index - 1];
    }

}
