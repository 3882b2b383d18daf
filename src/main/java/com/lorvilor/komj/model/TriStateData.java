/*
 * Holds a left and a right item, with no label. hashCode is leftItem*31 + rightItem in int
 * arithmetic; for example, 2 and 5 give 67.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class TriStateData implements Labeled {

    private int leftItem;

    private int rightItem;

    public TriStateData(int leftItem, int rightItem) {
        this.leftItem = leftItem;
        this.rightItem = rightItem;
    }

    public int getLeftItem() {
        return leftItem;
    }

    public int getRightItem() {
        return rightItem;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        return leftItem * 31 + rightItem;
    }
}
