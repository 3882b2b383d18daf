/*
 * Holds a shape id, a start value, a step and a color, with no label.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class AsymmetricData implements Labeled {

    private long shapeId;

    private float startValue;

    private float step;

    private int color;

    public AsymmetricData(long shapeId, float startValue, float step, int color) {
        this.shapeId = shapeId;
        this.startValue = startValue;
        this.step = step;
        this.color = color;
    }

    public long getShapeId() {
        return shapeId;
    }

    public float getStartValue() {
        return startValue;
    }

    public float getStep() {
        return step;
    }

    public int getColor() {
        return color;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        // Adds shapeId*1000, startValue and step/90 in float, then truncates to int. For example,
        // shapeId 2, startValue 5 and step 90 give 2006.
        return (int) (shapeId * 1000 + startValue + step / 90);
    }
}
