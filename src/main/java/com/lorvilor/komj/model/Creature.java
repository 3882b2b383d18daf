/*
 * Maps each creature kind to its double-size drawable resource id. BALL holds -1 instead of a
 * drawable id, so its getResourceId is not a resource.
 */
package com.lorvilor.komj.model;

import com.lorvilor.komj.DrawableIds;

public enum Creature {

    BANANA(DrawableIds.banana_2x),

    DOG(DrawableIds.dog_2x),

    CAT(DrawableIds.cat_2x),

    ELEPHANT(DrawableIds.elephant_2x),

    FLY(DrawableIds.fly_2x),

    LADYBUG(DrawableIds.ladybug_2x),

    BALL(-1);

    private int resourceId;

    private Creature(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
