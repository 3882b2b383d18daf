/*
 * Pairs an array of long values with an array of patterns. Both arrays are stored and returned as
 * given, so a caller's changes show through. getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.ui.Pattern;

public class PieceGroup implements Labeled {

    private long[] values;

    private Pattern[] pieces;

    public PieceGroup(long[] values, Pattern[] pieces) {
        this.values = values;
        this.pieces = pieces;
    }

    public String getLabel(Context context) {
        return null;
    }

    public long[] getValues() {
        return values;
    }

    public Pattern[] getPieces() {
        return pieces;
    }
}
