/*
 * Maps four fruits to an image drawable, a how-many question string id and a name string id.
 */
package com.lorvilor.komj.activities;

import android.content.Context;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;

public enum Fruit {
    APPLE(DrawableIds.apple_2x, StringIds._HOW_MANY_APPLES, StringIds._APPLES),
    PEAR(DrawableIds.pear_2x, StringIds._HOW_MANY_PEARS, StringIds._PEARS),
    ORANGE(DrawableIds.orange_2x, StringIds._HOW_MANY_ORANGES, StringIds._ORANGES),
    LEMON(DrawableIds.lemon_2x, StringIds._HOW_MANY_LEMONS, StringIds._LEMONS);

    private int imageResId;
    private int questionResId;
    private int nameResId;

    Fruit(int imageResId, int questionResId, int nameResId) {
        this.imageResId = imageResId;
        this.questionResId = questionResId;
        this.nameResId = nameResId;
    }

    /**
     * Casts the long to int before indexing values(). Values 0–3 give the fruits in declaration
     * order; anything else throws ArrayIndexOutOfBoundsException.
     */
    public static Fruit fromIndex(long index) {
        return Fruit.values()[(int) index];
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getQuestionResId() {
        return questionResId;
    }

    /**
     * Resolves the name id through the given context's resources, so the text follows that
     * context's locale.
     */
    public String describe(Context context) {
        return context.getResources().getString(nameResId);
    }
}
