/*
 * Pairs a Fruit level with a long amount as a displayable item that has no text, so getLabel
 * returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.activities.Fruit;

public class LevelProgress implements Displayable {

    private Fruit level;

    private long amount;

    public LevelProgress(Fruit level, long amount) {
        this.level = level;
        this.amount = amount;
    }

    public Fruit getLevel() {
        return level;
    }

    public String getLabel(Context context) {
        return null;
    }

    public long getAmount() {
        return amount;
    }
}
