/*
 * Draws a rows × cols rectangle of square cells centred in the view. It first fills the block in
 * the given colour, then draws a black outline and internal grid lines, reusing the same Paint
 * switched to stroke style. Cell size, counts and colour are fixed at construction, and the stroke
 * width comes from a dp integer resource converted to pixels.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.util.DimensionUtils;

@SuppressLint("ViewConstructor")
public class GridRectangleView extends View {

    private Paint paint;
    private int cellSize;
    private long rows;
    private long cols;
    private float strokeWidth;
    private int color;

    public GridRectangleView(Context context, int cellSize, long rows, long cols, int color) {
        super(context);
        this.color = color;
        this.cellSize = cellSize;
        this.rows = rows;
        this.cols = cols;
        int strokeWidthDps = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.strokeWidth = DimensionUtils.dpToPx(getContext(), strokeWidthDps);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int canWidth = getWidth();
        int canHeight = getHeight();

        // The Paint is reset on every draw because the previous draw left it in stroke style and
        // black.
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);

        // The rectangle size comes from the counts, not from the view size. For example, cellSize
        // 60 with 3 rows and 4 cols gives a 240 × 180 rectangle, placed at left (canWidth-240)/2.
        int width = (int) (cellSize * cols);
        int height = (int) (cellSize * rows);

        int left = (canWidth - width) / 2;
        int top = (canHeight - height) / 2;
        canvas.drawRect(left, top, left + width, top + height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        canvas.drawRect(left, top, left + width, top + height, paint);

        // Lines run only between cells, from 1 to count-1, because the outline already draws the
        // outer edges.
        for (int r = 1; r < rows; r++) {
            int y = cellSize * r + top;
            canvas.drawLine(left, y, left + width, y, paint);
        }
        for (int c = 1; c < cols; c++) {
            int x = cellSize * c + left;
            canvas.drawLine(x, top, x, top + height, paint);
        }

    }
}
