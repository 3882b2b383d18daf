package com.lorvilor.komj.model;

import android.content.Context;

public class ShapeCount implements Displayable {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public Shape2 getShape() {
        return shape;
    }

    public int getCount() {
        return count;
    }

    private Shape2 shape;
    private int count;

    public ShapeCount(Shape2 shape, int count) {
        this.shape = shape;
        this.count = count;
    }
}
