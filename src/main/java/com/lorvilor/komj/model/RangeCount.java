/*
 * Holds two counts and a title resource id, and labels itself with the "how many" string. The
 * getters expose from and to as the first and second counts.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

public class RangeCount implements Labeled {

    private long from;


    @Override
    public String getLabel(Context context) {
        return context.getResources().getString(StringIds._HOW_MANY);
    }

    public long getFirstCount() {
        return from;
    }

    public long getSecondCount() {
        return to;
    }

    public int getTitleResId() {
        return titleResId;
    }

    private long to;
    private int titleResId;

    public RangeCount(long from, long to, int titleResId) {
        this.from = from;
        this.to = to;
        this.titleResId = titleResId;
    }

    /**
     * The sum makes order irrelevant, so (3, 5) and (5, 3) both hash to 8.
     */
    public int hashCode() {
        return (int)(from + to);
    }
}
