/*
 * Builds an area question panel for a LongPair question: a label, then a GridRectangleView of
 * first × second cells filling the space below the text row. The cell size is computed before the
 * grid is created, and the grid centres the rectangle itself.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.LongPair;
import com.lorvilor.komj.storage.Environment;

public class RectangleGridView extends TextPanelBase {

    private RelativeLayout layout;
    private int height;
    private int width;
    private int cellSize;
    private float scale;

    public RectangleGridView(Context context) {
        super(context);
    }

    /**
     * Cells are sized so a 5 × 5 square fits inside 80% of the width and 90% of the height below
     * the row. For example, width 1000, height 600 and row 100 give min(800, 450) = 450 and
     * cellSize 90. A count above 5 makes that side longer than the square.
     */
    private void computeCellSize() {
        int maxVertSize = (int) ((height - getRowHeight()) * 0.9);
        int maxHorizSize = (int) (width * 0.8);
        int min = Math.min(maxHorizSize, maxVertSize);
        int squareSize = 5;
        cellSize = min / squareSize;
    }

    private void addAreaLabel() {
        final int stringId = StringIds._AREA_IN_SQUARES;
        addCenteredText(layout, stringId, width, height, scale);
    }

    @Override
    public View createView(Labeled question, Environment level, int width, int height, float textSize) {
        LongPair pair = (LongPair) question;
        layout = new RelativeLayout(getContext());
        this.height = height;
        this.width = width;
        this.scale = textSize;

        addAreaLabel();
        computeCellSize();

        // The fill colour comes from a newly shuffled AccentColorBag on each call.
        int color = AccentColorBag.shuffleOrder().next();
        int r = (int) pair.getFirst();
        int c = (int) pair.getSecond();
        GridRectangleView gridView = new GridRectangleView(getContext(), cellSize, r, c, color);
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pp.topMargin = getRowHeight();
        layout.addView(gridView, pp);

        return layout;
    }
}
