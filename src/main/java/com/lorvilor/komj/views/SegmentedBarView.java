/*
 * Draws one bar split into equal horizontal segments: a filled rectangle, a black outline over it,
 * then black divider lines between segments. onDraw runs these three steps in that order on a
 * shared Paint. Each step sets its own style and color before drawing, and the lines end up above
 * the fill. Every shape is inset by the stroke width from the view's edges.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.util.DimensionUtils;

@SuppressLint("ViewConstructor")
public class SegmentedBarView extends View {
    private int fillColor;

    private int width;
    private int height;
    private long segments;
    private Paint paint;
    private Path path;
    private int strokeWidth;
    private int inset;

    public SegmentedBarView(Context context, int width, int height, int fillColor, long segments) {
        super(context);

        this.width = width;
        this.height = height;

        this.fillColor = fillColor;
        this.segments = segments;

        final int defaultStrokeWidthPx = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.strokeWidth = DimensionUtils.dpToPx(getContext(), defaultStrokeWidthPx);

        this.paint = new Paint();

        this.paint.setStrokeWidth(this.strokeWidth);

        this.path = new Path();

        // Insetting by a full stroke width keeps the stroke, which straddles the rectangle edge,
        // inside the view.
        this.inset = this.strokeWidth;
    }

    private void fillSegments(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(fillColor);

        drawFrame(canvas);
    }

    private void strokeOutline(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.BLACK);

        drawFrame(canvas);
    }

    private void drawDividers(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.BLACK);

        // The step is an integer, so any remainder makes the last segment slightly taller. For
        // example, an inner height of 100 with 3 segments gives step 33 and dividers at inset + 33
        // and inset + 66.
        int step = (int) ((height - inset * 2) / segments);

        int left = inset;
        int right = width - inset;

        path.reset();
        // Draws segments - 1 dividers, and none for a single segment.
        for (int i = 1; i < segments; i++) {
            int y = inset + step * i;
            path.moveTo(left, y);
            path.lineTo(right, y);
        }

        canvas.drawPath(path, this.paint);
    }

    private void drawFrame(Canvas canvas) {
        canvas.drawRect(inset, inset, width - inset, height - inset, this.paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        fillSegments(canvas);
        strokeOutline(canvas);
        drawDividers(canvas);
    }
}
