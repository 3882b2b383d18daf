/*
 * Holds the two factors of a product and shows them as text.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;

public class Multiplication implements Displayable {

    private long left;

    private long right;

    public Multiplication(final long left, final long right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Joins left, the localized multiplication sign from resources, and right with single spaces,
     * so 3 and 4 give "3 <sign> 4". The digits come from Long.toString, without grouping.
     */
    public String getLabel(Context context) {
        String multSign = context.getResources().getString(StringIds._MULT_SIGN);

        StringBuilder expr = new StringBuilder();
        expr.append(Long.toString(left));
        expr.append(" ");
        expr.append(multSign);
        expr.append(" ");
        expr.append(Long.toString(right));

        return expr.toString();
    }
}
