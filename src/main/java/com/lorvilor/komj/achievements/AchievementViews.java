/*
 * Builds medal views for achievements. The book's lowercased name and the achievement key form a
 * drawable name, and the id found for that name is combined with the book's first palette color.
 */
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

    /**
     * Integer math multiplies by 200 and then divides by 288, truncating, so 288 gives 200 and 100
     * gives 69.
     */
    public static int scaleDimension(int dimension) {
        return dimension * WIDTH_SCALE / HEIGHT_SCALE;
    }

    private static int achievementResourceId(Context context, Book book, String suffix) {
        // A book named "Apple" with key "gold" gives "achievementapple_gold_2x".
        return ResourceLookup.getDrawableId(context, "achievement" + achievementKey(book) + "_" + suffix + "_2x");
    }

    public static MedalView createView(Context context, Book book, Medal achievement, int length, int width) {

        int resourceId = achievementResourceId(context, book, achievement.getKey());
        int flowerColor = ColorPalette.getFirstColor(book.getNumber());
        return new MedalView(context, resourceId, flowerColor, length, width);
    }

    private static String achievementKey(Book book) {
        return book.getName().toLowerCase(Locale.ENGLISH);
    }
}
