/*
 * Pairs a PlaneShape with a count. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ShapeCount implements Displayable {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public PlaneShape getShape() {
        return shape;
    }

    public int getCount() {
        return count;
    }

    private PlaneShape shape;
    private int count;

    public ShapeCount(PlaneShape shape, int count) {
        this.shape = shape;
        this.count = count;
    }
}
