/*
 * Wraps a Board as a displayable item that has no text, so getLabel returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class BoardItem implements Displayable {

    private Board board;

    public BoardItem(Board board) {
        this.board = board;
    }

    public Board getBoard() {
        return board;
    }

    public String getLabel(Context context) {
        return null;
    }
}
