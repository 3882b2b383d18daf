/*
 * Fills placeholder tokens in resource strings by plain text replacement instead of String.format.
 */
package com.lorvilor.komj.text;

public class TextFormat {

    public static String replacePercentAt(String input, String replace) {
        return input.replace("%@", replace);
    }

    public static String replaceFirstTwo(String input, String first, String second) {
        // Replaces one slot at a time, left to right, so "%@ of %@" with "3" and "5" gives "3 of
        // 5".
        return input.replaceFirst("%@", first).replaceFirst("%@", second);
    }

    public static String formatStringAndLong(String input, String first, long second) {
        // The long is cast to int before locale formatting.
        return input.replace("%1$@", first).replace("%2$d", NumberFormatter.format((int) second));
    }

    public static String formatDecimal(String input, int decimal) {
        return input.replace("%d", NumberFormatter.format(decimal));
    }

    public static String formatTwoInts(String input, int first, int second) {
        // Only the first number gets locale formatting, and the second is written by
        // Integer.toString.
        return input.replace("%1$d", NumberFormatter.format(first)).replace("%2$d", Integer.toString(second));
    }

    public static String formatLongAndString(String input, long level, String count) {
        return input.replace("%1$d", Long.toString(level)).replace("%2$@", count);
    }
}
