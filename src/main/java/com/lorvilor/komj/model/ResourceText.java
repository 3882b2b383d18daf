/*
 * Displays the string that the stored resource id points to, looking it up on each call.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ResourceText implements Displayable {
    public String getLabel(Context context) {
        return context.getResources().getString(resId);
    }

    private int resId;

    public ResourceText(int resId) {
        this.resId = resId;
    }
}
