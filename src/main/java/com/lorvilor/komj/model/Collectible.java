/*
 * Lists collectible items, each with an id, a price tier and an image resource. fromId depends on
 * the ids running from 1 upward in declaration order. The two random pickers build on it.
 */
package com.lorvilor.komj.model;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.util.RandomNumberBuilder;

public enum Collectible {
    FLY(1, 1, DrawableIds.fly_2x),
    SPIDER(2, 1, DrawableIds.spider_2x),
    LADYBUG(3, 1, DrawableIds.ladybug_2x),
    ANT(4, 1, DrawableIds.ant_2x),
    CENTIPEDE(5, 1, DrawableIds.centipede_2x),
    ORANGE(6, 2, DrawableIds.orange_2x),
    APPLE(7, 2, DrawableIds.apple_2x),
    PEAR(8, 2, DrawableIds.pear_2x),
    LEMON(9, 2, DrawableIds.lemon_2x),
    BANANA(10, 2, DrawableIds.banana_2x),
    TOMATO(11, 2, DrawableIds.tomato_2x),
    CHAFFINCH(12, 2, DrawableIds.chaffinch_2x),
    GOLDFISH(13, 2, DrawableIds.goldfish_2x),
    DOG(14, 3, DrawableIds.dog_2x),
    CAT(15, 3, DrawableIds.cat_2x),
    ELEPHANT(16, 4, DrawableIds.elephant_2x),
    DINOSAUR(17, 4, DrawableIds.dinosaur_2x),
    WHALE(18, 4, DrawableIds.whale_2x);

    private int id;
    private int price;
    private int imageRes;

    Collectible(int id, int price, int imageRes) {
        this.id = id;
        this.price = price;
        this.imageRes = imageRes;
    }

    /**
     * Indexes values() with id - 1, so an id of 0, or one above the number of constants, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Collectible fromId(int id) {
        return Collectible.values()[id - 1];
    }

    /**
     * Draws a random id from a range that starts at 1 and ends at candidateId, and accepts the
     * first item whose price is strictly lower. Each rejected draw lowers the upper bound by one.
     * For example, DOG (id 14, price 3) starts with a bound of 13, and a draw of 13 (GOLDFISH,
     * price 2) is accepted at once.
     */
    public static Collectible randomCheaperThan(Collectible existing) {
        int candidateId = existing.getId() - 1;
        Collectible desired = null;
        while (true) {
            int rid = (int) RandomNumberBuilder.startingAt(1).setTo(candidateId).next();
            Collectible result = Collectible.fromId(rid);
            if (result.getPrice() < existing.getPrice()) {
                desired = result;
                break;
            }
            candidateId--;
        }
        return desired;
    }

    /**
     * The range starts at id 6, so ids 1 to 5 are never drawn.
     */
    public static Collectible random() {
        return Collectible.fromId((int) RandomNumberBuilder.startingAt(6).setTo(18).next());
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getImageRes() {
        return imageRes;
    }
}
