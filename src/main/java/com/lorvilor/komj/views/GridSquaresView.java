/*
 * Draws a fraction as a grid of equal square cells. The denominator sets how many cells there are
 * and how they split into rows. The first numerator cells, counted row by row from the top left,
 * are filled with the given color, and every cell is then outlined in black. onDraw recomputes the
 * layout from the view's current size each time and stores the centering offsets in fields that
 * drawCell reads.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.util.DimensionUtils;

@SuppressLint("ViewConstructor")
public class GridSquaresView extends View {
    private int fillColor;
    private Fraction model;
    private int cellSize;
    private float strokeWidth;
    private Paint paint;

    private int offsetX;
    private int offsetY;

    public GridSquaresView(Context context, Fraction model, int cellSize, int fillColor) {
        super(context);

        this.model = model;
        this.cellSize = cellSize;

        final int defaultStrokeWidthPx = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.strokeWidth = DimensionUtils.dpToPx(getContext(), defaultStrokeWidthPx);

        this.paint = new Paint();

        this.fillColor = fillColor;
    }

    /**
     * Picks the row count: 9 gives 3 by 3, and an even denominator of 4 or more gives 2 rows (6
     * gives 2 by 3). Anything else, such as 2, 3, 5 or 7, gives one row.
     */
    private int rowCountFor(int denominator) {

        if (denominator == 9) {
            return 3;
        }

        // Make 5 a 1 x 5
        if (denominator != 5) {
            if (denominator >= 4 && denominator % 2 == 0) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Fills first when needed, then strokes the same rectangle, so the black border is always
     * drawn over the fill. y and x are row and column indices.
     */
    private void drawCell(Canvas canvas, int y, int x, boolean isFilled) {

        if (isFilled) {
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(fillColor);
            canvas.drawRect(new Rect(offsetX + cellSize * x, offsetY + cellSize * y, offsetX + cellSize * (x + 1), offsetY + cellSize * (y + 1)), this.paint);
        }

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.BLACK);
        canvas.drawRect(new Rect(offsetX + cellSize * x, offsetY + cellSize * y, offsetX + cellSize * (x + 1), offsetY + cellSize * (y + 1)), this.paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        this.paint.reset();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(AccentColorBag.shuffleOrder().next());
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.strokeWidth);

        int denominator = (int) this.model.getDenominator();

        int rows = rowCountFor(denominator);
        // rowCountFor always returns a divisor of the denominator, so columns times rows equals
        // the denominator.
        int columns = denominator / rows;

        // The offsets center the whole grid in the view, e.g. width 300, cellSize 60 and 3 columns
        // give offsetX 60.
        offsetX = (width - cellSize * columns) / 2;
        offsetY = (height - cellSize * rows) / 2;

        int fillCount = (int) this.model.getNumerator();

        int count = 0;
        for (int y = 0; y < rows; ++y) {
            for (int x = 0; x < columns; ++x) {
                // count is the cell's index in row-major order. Numerator 4 over denominator 6
                // fills all three top cells and the first cell of the bottom row.
                drawCell(canvas, y, x, count < fillCount);

                count += 1;
            }
        }

    }
}
