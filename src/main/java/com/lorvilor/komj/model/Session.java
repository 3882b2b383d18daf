/*
 * Records a start time, an end time and a Fruit level, and getLabel returns null. The hash is
 * fixed at construction as startTime * 31 + endTime, cut to int, and leaves out the level, so
 * sessions with equal times share a hash across levels.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.activities.Fruit;

public class Session implements Labeled {
    private long startTime;

    private Fruit level;

    private long endTime;

    private int hash;

    public Session(long startTime, Fruit level, long endTime) {
        this.startTime = startTime;
        this.level = level;
        this.endTime = endTime;
        this.hash = (int) (startTime * 31 + endTime);
    }

    public long getStartTime() {
        return startTime;
    }

    public String getLabel(Context context) {
        return null;
    }

    public Fruit getLevel() {
        return level;
    }

    public long getEndTime() {
        return endTime;
    }

    public int hashCode() {
        return hash;
    }
}
