/*
 * Draws a 3 × 3 board. For each of the nine cells it fills the board's colour unless the cell
 * holds -1, then outlines the cell in black. Cell size is recomputed from the view width on every
 * draw, and the line width comes from a dp resource.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.model.Board;
import com.lorvilor.komj.util.DimensionUtils;

public class NineCellGridView extends View {

    private Paint paint;
    private Board model;
    private int lineWidth;
    private int margin;
    private int cellSize;

    public NineCellGridView(Context context, Board board) {
        super(context);

        this.model = board;
        int strokeWidth = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.lineWidth = DimensionUtils.dpToPx(getContext(), strokeWidth);
        // Insetting by half a line keeps the outer strokes, which are centred on the rectangle
        // edges, inside the view bounds.
        this.margin = lineWidth / 2;

        paint = new Paint();
        paint.setStrokeWidth(lineWidth);
    }

    private void drawCell(Canvas canvas, int seq) {
        int color = model.getCell(seq);
        // -1 marks an empty cell
        if (color != -1) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            drawSquare(canvas, seq);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        drawSquare(canvas, seq);
    }

    private void drawSquare(Canvas canvas, int seq) {
        // Cells are indexed row by row, so seq 5 is column 2, row 1. Adjacent squares are
        // cellSize+lineWidth apart, so neighbouring outlines share an edge.
        int left = margin + (seq % 3) * (cellSize + lineWidth);
        int top = margin + (seq / 3) * (cellSize + lineWidth);
        canvas.drawRect(left, top, left + cellSize + lineWidth, top + cellSize + lineWidth, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Three cells share the width left after four line widths. For example, width 300 and
        // lineWidth 6 give cellSize 92, and the last stroke ends at 300.
        cellSize = (getWidth() - lineWidth * 4) / 3;

        for (int n=0; n<9; n++) {
            drawCell(canvas, n);
        }

    }
}
