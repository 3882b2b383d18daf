/*
 * Holds two boards, first and second, as one labeled value that carries no label text, so getLabel
 * returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class BoardPair implements Labeled {
    private Board first;

    private Board second;

    public BoardPair(Board first, Board second) {
        this.first = first;
        this.second = second;
    }

    public Board getFirst() {
        return first;
    }

    public String getLabel(Context context) {
        return null;
    }

    public Board getSecond() {
        return second;
    }
}
