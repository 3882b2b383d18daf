/*
 * Holds an image index, rotation, color, mirror flag and small flag for a Displayable item.
 * getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class RotationItem implements Displayable {

    private long imageIndex;

    private float rotation;

    private int color;

    private boolean mirrored;

    private boolean small;

    public RotationItem(long imageIndex, float rotation, int color, boolean mirrored, boolean small) {
        this.imageIndex = imageIndex;
        this.rotation = rotation;
        this.color = color;
        this.mirrored = mirrored;
        this.small = small;
    }

    /**
     * The four-argument form delegates to the full constructor with small set to false.
     */
    public RotationItem(long imageIndex, float rotation, int color, boolean mirrored) {
        this(imageIndex, rotation, color, mirrored, false);
    }

    public long getImageIndex() {
        return imageIndex;
    }

    public float getRotation() {
        return rotation;
    }

    public int getColor() {
        return color;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public boolean isSmall() {
        return small;
    }

    /**
     * Defines no hashCode, unlike the Labeled models, so instances hash by identity.
     */
    public String getLabel(Context context) {
        return null;
    }
}
