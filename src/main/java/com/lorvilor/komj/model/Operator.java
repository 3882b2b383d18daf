/*
 * Lists arithmetic operators. Each has a code, a symbol, a localized symbol and a flag for whether
 * it takes two operands.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

public enum Operator {
    ADDITION(0, "+", "+", true),
    SUBTRACTION(1, "\u2212", "\u2212", true),
    MULTIPLICATION(2, "\u00D7", "\u00D7", true),
    /**
     * The only constant whose plain symbol ("/") differs from its localized one ("÷").
     */
    DIVISION(3, "/", "\u00F7", true),
    /**
     * SQUARED and SQUARE_ROOT are marked as not taking two operands.
     */
    SQUARED(4, "2", "2", false),
    SQUARE_ROOT(5, "R", "R", false);

    private final int code;
    private final String symbol;
    private final boolean binary;
    private final String localizedSymbol;

    private Operator(int code, String symbol, String localizedSymbol, boolean binary) {
        this.code = code;
        this.symbol = symbol;
        this.binary = binary;
        this.localizedSymbol = localizedSymbol;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Only MULTIPLICATION reads its sign from a string resource. Every other operator returns its
     * plain symbol, and localizedSymbol plays no part here.
     */
    public String getLabel(Context context) {
        return this == MULTIPLICATION ? context.getResources().getString(StringIds._MULT_SIGN) : getSymbol();
    };

}
