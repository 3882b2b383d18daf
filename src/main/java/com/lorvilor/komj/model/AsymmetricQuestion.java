/*
 * Holds an image index, a mirror flag, a rotation, a color and a label id. getLabel returns null,
 * ignoring labelId.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class AsymmetricQuestion implements Labeled {

    private long imageIndex;

    private boolean mirrored;

    private float rotation;

    private int color;

    private int labelId;

    public AsymmetricQuestion(long imageIndex, boolean mirrored, float rotation, int color, int labelId) {
        this.imageIndex = imageIndex;
        this.mirrored = mirrored;
        this.rotation = rotation;
        this.color = color;
        this.labelId = labelId;
    }

    public long getImageIndex() {
        return imageIndex;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public float getRotation() {
        return rotation;
    }

    public int getColor() {
        return color;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        // The sum is truncated to int before doubling, and the low bit records mirrored. For
        // example, index 1, rotation 90, mirrored gives 1090*2+1 = 2181.
        return (int) (imageIndex * 1000 + rotation) * 2 + (mirrored ? 1 : 0);
    }
}
