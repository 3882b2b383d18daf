package com.lorvilor.komj.achievements;

import android.content.Context;

import com.lorvilor.komj.activities.MedalView;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.ui.ColorPalette;
import com.lorvilor.komj.util.ResourceLookup;

import java.util.Locale;

public class AchievementViews {

    private static final int WIDTH_SCALE = 200;

    private static final int HEIGHT_SCALE = 288;

    public static int scaleDimension(int dimension) {
        return dimension * WIDTH_SCALE / HEIGHT_SCALE;
    }

    private static int achievementResourceId(Context context, Book level, String suffix) {
        return ResourceLookup.getDrawableId(context, "achievement" + achievementKey(level) + "_" + suffix + "_2x");
    }

    public static MedalView createView(Context context, Book level, LevelInfo achievement, int length, int width) {

        int resourceId = achievementResourceId(context, level, achievement.getKey());
        int flowerColor = ColorPalette.getFirstColor(level.getNumber());
        MedalView layout = new MedalView(context, resourceId, flowerColor, length, width);

        return layout;
    }

    private static String achievementKey(Book level) {
        return level.getName().toLowerCase(Locale.ENGLISH);
    }
}
