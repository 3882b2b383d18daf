/*
 * Wraps an integer count whose label is the fixed how-many string from resources, and hashCode
 * returns the count unchanged.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

public class Count implements Labeled {

    private int count;

    public Count(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getLabel(Context context) {
        return context.getResources().getString(StringIds._HOW_MANY);
    }

    public int hashCode() {
        return count;
    }
}
