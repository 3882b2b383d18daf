/*
 * Lists plane shapes, each tied to the string resource id for its name.
 */
package com.lorvilor.komj.model;

import com.lorvilor.komj.StringIds;

public enum PlaneShape {
    RECTANGLE(StringIds._RECTANGLE),
    SQUARE(StringIds._SQUARE),
    TRIANGLE(StringIds._TRIANGLE),
    CIRCLE(StringIds._CIRCLE);

    public int getResId() {
        return resId;
    }

    private int resId;

    PlaneShape(int resId) {
        this.resId = resId;
    }
}
