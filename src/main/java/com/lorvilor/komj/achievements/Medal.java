/*
 * Defines three medal tiers in ascending threshold order, each pairing a threshold with a key
 * string and the string resource ids for its title and description.
 */
package com.lorvilor.komj.achievements;

import com.lorvilor.komj.StringIds;

public enum Medal {
    BRONZE(10, "bronze", StringIds._BRONZE_MEDAL, StringIds._BOOK_ACHIEVEMENT_FULL_BRONZE_DESCRIPTION),
    SILVER(20, "silver", StringIds._SILVER_MEDAL, StringIds._BOOK_ACHIEVEMENT_FULL_SILVER_DESCRIPTION),
    GOLD(27, "gold", StringIds._GOLD_MEDAL, StringIds._BOOK_ACHIEVEMENT_FULL_GOLD_DESCRIPTION);

    /**
     * Star count a book must reach for this medal; the medals test expects a book with 20 stars to
     * earn BRONZE and SILVER but not GOLD.
     */
    private int threshold;
    private String key;
    private int titleResId;
    private int descriptionResId;

    Medal(int threshold, String key, int titleResId, int descriptionResId) {
        this.threshold = threshold;
        this.key = key;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public int getThreshold() {
        return threshold;
    }

    public String getKey() {
        return key;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }
}
