/*
 * Holds a side count and a rotation, with no label. hashCode is sides*31 + rotation cast to int;
 * for example, 4 and 45 give 169.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class PolygonQuestion implements Labeled {

    private long sides;

    private long rotation;

    public PolygonQuestion(long sides, long rotation) {
        this.sides = sides;
        this.rotation = rotation;
    }

    public long getSides() {
        return sides;
    }

    public long getRotation() {
        return rotation;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        return (int) (sides * 31 + rotation);
    }
}
