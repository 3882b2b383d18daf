/*
 * Holds a left count and a right count as a Displayable item. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class SideImagesData implements Displayable {

    private long leftCount;

    private long rightCount;

    public SideImagesData(long leftCount, long rightCount) {
        this.leftCount = leftCount;
        this.rightCount = rightCount;
    }

    public long getLeftCount() {
        return leftCount;
    }

    public long getRightCount() {
        return rightCount;
    }

    public String getLabel(Context context) {
        return null;
    }
}
