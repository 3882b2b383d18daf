/*
 * Lists creatures with a leg count, a leg drawable id, a body drawable id, and a width and height
 * that callers use as an aspect ratio.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.DrawableIds;

public enum Creature {
    /**
     * GOLDFISH, ALIEN, ELEPHANT, ANT, LADYBUG, SPIDER and CENTIPEDE pass 0 as legResId, so
     * getLegResId returns 0 for them. Only HUMAN, CHAFFINCH, CAT and DOG carry a leg drawable.
     */
    GOLDFISH(0, 0, DrawableIds.goldfish_2x, 1, 1),
    HUMAN(2, DrawableIds.leg_child_2x, DrawableIds.child_body_2x, 1, 1),
    CHAFFINCH(2, DrawableIds.leg_chaffinch_2x, DrawableIds.chaffinch_2x, 1, 1),
    ALIEN(3, 0, DrawableIds.alien_2x, 1, 1),
    CAT(4, DrawableIds.leg_cat_2x, DrawableIds.cat_2x, 1, 1),
    DOG(4, DrawableIds.leg_dog_2x, DrawableIds.dog_standing_2x, 1, 1),
    ELEPHANT(4, 0, DrawableIds.elephant_2x, 1, 1),
    ANT(6, 0, DrawableIds.ant_2x, 1, 1),
    LADYBUG(6, 0, DrawableIds.ladybug_2x, 1, 1),
    SPIDER(8, 0, DrawableIds.spider_2x, 1, 1),
    CENTIPEDE(10, 0, DrawableIds.centipede_2x, 1, 1);

    private int legs;
    private int legResId;
    private int bodyResId;
    /**
     * Every constant sets width and height to 1, so any ratio built from them, as in ChildView,
     * comes out 1:1.
     */
    private int width;
    private int height;

    Creature(int legs, int legResId, int bodyResId, int width, int height) {
        this.legs = legs;
        this.legResId = legResId;
        this.bodyResId = bodyResId;
        this.width = width;
        this.height = height;
    }

    public int getLegs() {
        return legs;
    }

    public int getLegResId() {
        return legResId;
    }

    public int getBodyResId() {
        return bodyResId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
