/*
 * Gives the localized name, image and thumbnail for a player's level and gender. The level is
 * remapped once in the constructor through mapLevelForFreeVersion, and from then on every resource
 * key is built from the remapped level. Names are built as strings and resolved through
 * ResourceLookup, so a matching string or drawable resource must exist for every reachable level
 * and gender.
 */
package com.lorvilor.komj.util;

import android.content.Context;
import android.widget.ImageView;

import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.ui.ImageUtils;

public class LevelDisplay {
    private Context context;

    private boolean male;
    private int level;

    public LevelDisplay(Context context, int level, boolean male) {
        this.context = context;
        this.male = male;

        // Remapping here means getName, getImage and the other getters all see the same
        // free-version level.
        this.level = mapLevelForFreeVersion(context, level);
    }

    public LevelDisplay(LevelProgress levelProgress, Player player, Context context) {
        this.context = context;
        male = player.isMale();
        level = mapLevelForFreeVersion(context, levelProgress.getLevel());
    }

    /**
     * Free version: 1→1, 2→3, 3→5, 4→6, and every other input, including 0 and negative values,
     * becomes 8. In the full version the level is returned unchanged.
     */
    public static int mapLevelForFreeVersion(Context context, int level) {
        if( FreeVersion.isFreeVersion(context)) {
            switch (level) {
                case 1:
                    level = 1;
                    break;
                case 2:
                    level = 3;
                    break;
                case 3:
                    level = 5;
                    break;
                case 4:
                    level = 6;
                    break;
                // This branch maps every level of 5 or more to 8, so the free version can show
                // only five distinct levels.
                default:
                    level = 8;
            }
        }
        return level;
    }

    /**
     * Level 3 and male give "_LEVEL_3_MALE_NAME".
     */
    private String nameKey(int level, boolean male) {
        StringBuilder builder = new StringBuilder();
        builder.append("_LEVEL_");
        builder.append(Integer.toString(level));
        if( male ) {
            builder.append("_MALE_NAME");
        } else {
            builder.append("_FEMALE_NAME");
        }
        return builder.toString();
    }

    /**
     * Level 3 and female give "level3_female_2x".
     */
    private String imageKey(int level, boolean male) {
        StringBuilder builder = new StringBuilder();
        builder.append("level")
                .append(Integer.toString(level))
                .append("_");
        if( male ) {
            builder.append("male");
        } else {
            builder.append("female");
        }
        builder.append("_2x");
        return builder.toString();
    }

    public String getName() {

        String key = nameKey(level, male);
        int resId = ResourceLookup.getStringId(context, key);
        return context.getResources().getString(resId);
    }

    public ImageView getImage() {
        String key = imageKey(level, male);
        int resId = ResourceLookup.getDrawableId(context, key);
        return ImageUtils.createImageView(context, resId);
    }

    public int getNameResId() {
        String nameKey = nameKey(level, male);
        return ResourceLookup.getStringId(context, nameKey);
    }

    /**
     * Same pattern as imageKey with "_thumb" added, for example "level3_male_thumb_2x".
     */
    public int getThumbResId() {
        String thumbResKey;
        thumbResKey = "level" + Integer.toString(level);
        if (male) {
            thumbResKey += "_male_thumb_2x";
        } else {
            thumbResKey += "_female_thumb_2x";
        }
        return ResourceLookup.getDrawableId(context, thumbResKey);
    }
}
