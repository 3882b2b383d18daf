/*
 * Places count BallView cells of one color, either in a single row or in a compact grid of up to
 * three rows of three. Cells are cellSize squares spaced cellSize + pad apart, with pad set to 10%
 * of cellSize. Layout runs in the constructor, and calling layoutItems again adds another set of
 * cells.
 */
package com.lorvilor.komj.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.BallView;

/**
 * View for display one or more stars
 */
@SuppressLint("ViewConstructor")
public class StarRowView extends RelativeLayout {

    private Context context;
    private int color;
    private long count;
    private int cellSize;
    private boolean singleRow;

    public StarRowView(Context context, long stars, int color, int cellSize) {
        this(context, stars, color, cellSize, false);
    }

    public StarRowView(Context context, long stars, int color, int cellSize, boolean singleRow) {
        super(context);
        this.context = context;
        this.color = color;
        this.cellSize = cellSize;
        this.count = stars;
        this.singleRow = singleRow;
        layoutItems();
    }

    /**
     * Rows fill from the top with at most three cells each, and a shorter last row is shifted by
     * half a step to center it. So 3 gives 2 over 1, 5 gives 3 over 2, 7 gives 3, 3 and 1, and 9
     * or more fills the full 3-by-3 grid. With cellSize 50 the step is 55, so a centered lone cell
     * on the second row sits at (27, 55).
     */
    private void layoutStars(int pad) {
        addAt(createCell(), 0, 0);

        if (count != 1) {
            addAt(createCell(), cellSize + pad, 0);

            if (count == 2) {
                return;
            }
        } else {
            return;
        }

        // A top row of three is used only for counts above four, so 3 and 4 keep two cells on top.
        if (count > 4) {
            addAt(createCell(), (cellSize + pad) * 2, 0);
        }

        if (count == 3) {
            addAt(createCell(), (int) ((cellSize + pad) * 0.5), cellSize + pad);
        } else if (count == 4) {
            addAt(createCell(), 0, cellSize + pad);
            addAt(createCell(), cellSize + pad, cellSize + pad);
        } else if (count == 5) {
            addAt(createCell(), (int) ((cellSize + pad) * 0.5), cellSize + pad);
            addAt(createCell(), (int) ((cellSize + pad) * 1.5), cellSize + pad);
        } else {
            addAt(createCell(), 0, cellSize + pad);
            addAt(createCell(), cellSize + pad, cellSize + pad);
            addAt(createCell(), (cellSize + pad) * 2, cellSize + pad);
            if (count == 6) {
                return;
            }

            if (count == 7) {
                addAt(createCell(), cellSize + pad, (cellSize + pad) * 2);
            } else if (count == 8) {
                addAt(createCell(), (int) ((cellSize + pad) * 0.5), (cellSize + pad) * 2);
                addAt(createCell(), (int) ((cellSize + pad) * 1.5), (cellSize + pad) * 2);
            } else {
                addAt(createCell(), 0, (cellSize + pad) * 2);
                addAt(createCell(), cellSize + pad, (cellSize + pad) * 2);
                addAt(createCell(), (cellSize + pad) * 2, (cellSize + pad) * 2);
            }
        }

    }

    private void addAt(View cell, int marginLeft, int marginTop) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellSize, cellSize);
        params.leftMargin = marginLeft;
        params.topMargin = marginTop;
        addView(cell, params);
    }

    /**
     * Each ball is wrapped in its own RelativeLayout of the same cell size.
     */
    private View createCell() {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        BallView ballView = new BallView(context, color);
        relativeLayout.addView(ballView, cellSize, cellSize);
        return relativeLayout;
    }

    /**
     * Cell i sits i * (cellSize + pad) from the left, so 4 cells of size 50 start at 0, 55, 110
     * and 165.
     */
    private void layoutSingleRow(int pad) {
        for (int i = 0; i < count; i++) {
            int marginLeft = (cellSize + pad) * i ;
            addAt(createCell(), marginLeft, 0);
        }
    }

    public void layoutItems() {
        int pad = (int) (cellSize * 0.1);
        if (singleRow) {
            layoutSingleRow(pad);
        } else {
            layoutStars(pad);
        }

    }

}
