/*
 * Holds two integers as one labeled value whose label is the fixed how-many string. The hash uses
 * only first, so pairs that share a first value collide.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

public class IntPair implements Labeled {

    private int first;

    private int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public String getLabel(Context context) {
        return context.getResources().getString(StringIds._HOW_MANY);
    }

    public int getSecond() {
        return second;
    }

    public int hashCode() {
        return first;
    }
}
