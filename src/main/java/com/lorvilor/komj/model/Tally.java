package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

/**
 * Holds a number. The label is the fixed "how many" string, and the hash is the count.
 */
public class Tally implements Labeled {

    private int count;

    public Tally(int count) {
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
