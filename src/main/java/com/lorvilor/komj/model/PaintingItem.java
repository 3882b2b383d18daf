/*
 * Holds a painting id with a column and row, and is both Displayable and Labeled, with no label.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class PaintingItem implements Displayable, Labeled {

    private long paintingId;

    private long column;

    private long row;

    public PaintingItem(long paintingId, long column, long row) {
        this.paintingId = paintingId;
        this.column = column;
        this.row = row;
    }

    public long getPaintingId() {
        return paintingId;
    }

    public long getColumn() {
        return column;
    }

    public long getRow() {
        return row;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        // For columns and rows 0–2, each cell adds a distinct offset 0–8 to paintingId*9. For
        // example, id 1, column 2, row 1 gives 16.
        return (int) (paintingId * 9 + column * 3 + row);
    }
}
