/*
 * Lists the available tile patterns, each tied to the drawable resource id used to draw it.
 */
package com.lorvilor.komj.ui;

import com.lorvilor.komj.DrawableIds;

public enum Pattern {
    PATTERN1(DrawableIds.pattern1_2x),
    PATTERN2(DrawableIds.pattern2_2x),
    PATTERN3(DrawableIds.pattern3_2x),
    PATTERN4(DrawableIds.pattern4_2x);

    private int resId;

    Pattern(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
