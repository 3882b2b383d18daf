/*
 * Models a nine-cell board where -1 marks an unset cell, which merge fills from another board.
 * Equality compares all nine cells in order.
 */
package com.lorvilor.komj.model;

public class Board {

    private int[] cells = new int[9];

    public Board() {
        for (int init = 0; init < 9; init++) {
            cells[init] = -1;
        }
    }

    public int getCell(int index) {
        return cells[index];
    }

    /**
     * Returns a new board in which each cell keeps this board's value unless that value is -1, and
     * then takes the other board's value. For example, [5,-1,...] merged with [1,2,...] gives
     * [5,2,...], and neither input changes.
     */
    public Board merge(Board other) {
        Board merged = new Board();

        for (int i = 0; i < 9; i++) {
            if (cells[i] != -1) {
                merged.setCell(i, cells[i]);
            } else {
                merged.setCell(i, other.getCell(i));
            }
        }

        return merged;
    }

    public void setCell(int index, int count) {
        cells[index] = count;
    }

    /**
     * Writes the same count into every listed index. The long indices are cast to int, and any
     * index outside 0..8 throws.
     */
    public void setCells(int count, long[] indices) {
        for (int i = 0; i < indices.length; i++) {

            int index = (int) indices[i];

            cells[index] = count;
        }
    }

    public boolean equals(Object other) {
        boolean equals = false;
        if (other != null) {
            if (other == this) {
                equals = true;
            } else if (other instanceof Board) {
                Board o = (Board) other;

                for (int i = 0; i < 9; i++) {
                    if (cells[i] != o.cells[i]) {
                        return equals;
                    }
                }

                equals = true;
            }
        }
        return equals;
    }
}
