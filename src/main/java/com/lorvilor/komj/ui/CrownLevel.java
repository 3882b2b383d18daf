/*
 * Crown tiers tied to drawable resources and picked from a count by fromScore; NONE stores -1
 * because it has no image.
 */
package com.lorvilor.komj.ui;

import com.lorvilor.komj.DrawableIds;

/**
 * Defines a few crown levels
 */
public enum CrownLevel {
    NONE(-1),
    BRONZE(DrawableIds.crown_bronze_2x),
    SILVER(DrawableIds.crown_silver_2x),
    GOLD(DrawableIds.crown_gold_2x);

    private int imageRes;

    CrownLevel(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Below 10 gives NONE, 10 to 19 gives BRONZE, 20 to 26 gives SILVER, and 27 or more gives
     * GOLD.
     */
    public static CrownLevel fromScore(int score) {
        return
                score < 10 ? NONE :
                        score < 20 ? BRONZE :
                                score < 27 ? SILVER :
                                        GOLD;
    }

    public int getImageRes() {
        return imageRes;
    }

}
