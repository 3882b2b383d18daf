/*
 * Lists four child head images by drawable id.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.DrawableIds;

public enum ChildFace {
    CHILD1(DrawableIds.child1_2x),
    CHILD2(DrawableIds.child2_2x),
    CHILD3(DrawableIds.child3_2x),
    CHILD4(DrawableIds.child4_2x);

    private int resId;

    ChildFace(int resId) {
        this.resId = resId;
    }

    /**
     * Maps a zero-based position to the constant in declaration order; any index outside 0–3
     * throws ArrayIndexOutOfBoundsException.
     */
    public static ChildFace fromIndex(int index) {
        return ChildFace.values()[index];
    }

    public int getResId() {
        return resId;
    }
}
