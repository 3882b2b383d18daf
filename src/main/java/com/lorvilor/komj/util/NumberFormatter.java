/*
 * Formats a long, prefixing negative numbers with the subtraction operator's symbol instead of
 * Long.toString's own minus sign.
 */
package com.lorvilor.komj.util;

import com.lorvilor.komj.model.Operator;

public class NumberFormatter {

    public static String formatSigned(long number) {
        if( number < 0 ) {
            String minusSymbol = Operator.SUBTRACTION.getSymbol();
            String positive = Long.toString(-number);
            return minusSymbol + positive;
        } else {
            return Long.toString(number);
        }
    }

}
