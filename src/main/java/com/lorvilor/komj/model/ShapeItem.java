/*
 * Wraps a Shape as a displayable item with no text, so getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ShapeItem implements Displayable {

    private Shape shape;

    public ShapeItem(Shape shape) {
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }

    public String getLabel(Context context) {
        return null;
    }
}
