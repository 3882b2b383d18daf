/*
 * Bundles a model Creature kind, a Transform, a long position and an int count as one displayable
 * item. Each field is set once in the constructor and only read afterwards, and getLabel returns
 * null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Sprite implements Displayable {

    private Creature creature;

    private Transform transform;

    private long position;

    private int count;

    public Sprite(Creature creature, Transform transform, long position, int count) {
        this.creature = creature;
        this.transform = transform;
        this.position = position;
        this.count = count;
    }

    public Creature getCreature() {
        return creature;
    }

    public String getLabel(Context context) {
        return null;
    }

    public Transform getTransform() {
        return transform;
    }

    public long getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

}
