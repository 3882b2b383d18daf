/*
 * Maps the numbers 1 to 10 to their string resource ids.
 */
package com.lorvilor.komj.util;

import com.lorvilor.komj.StringIds;

public class NumberResourceIds {

    public static final int[] numberResIds = {
        StringIds._ONE,
        StringIds._TWO,
        StringIds._THREE,
        StringIds._FOUR,
        StringIds._FIVE,
        StringIds._SIX,
        StringIds._SEVEN,
        StringIds._EIGHT,
        StringIds._NINE,
        StringIds._TEN,
    };

    /**
     * The index is number minus 1, so 1 gives _ONE and 10 gives _TEN. Any number outside 1 to 10
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int getNumberResId(long number) {
        return numberResIds[(int)number - 1];
    }
}
