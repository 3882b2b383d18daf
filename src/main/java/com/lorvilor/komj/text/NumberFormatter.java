/*
 * Formats an int with the default locale's number format, so 1234 may print as "1,234".
 */
package com.lorvilor.komj.text;

import java.text.NumberFormat;

public class NumberFormatter {

    public static String format(int amount) {
        NumberFormat format = NumberFormat.getInstance();

        return format.format(amount);
    }
}
