/*
 * Draws a white number line with evenly spaced ticks, arched brackets between pairs of ticks, and
 * colored labels under chosen ticks. The constructor only stores the tick count, brackets and
 * markers and prepares one shared Paint. All geometry is computed in onDraw from the current view
 * size, so the drawing follows any resize. onDraw sets lineY, startX, tickSpacing, tickPositions
 * and tickHalfSize before it draws brackets and markers, which index tickPositions by tick number.
 * Each helper that changes the paint's style or color restores the white stroke style afterward,
 * because later drawing relies on it.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.util.DimensionUtils;

public class ChalkNumberLineView extends View {
    private Paint paint;
    private float strokeWidth;
    private int viewHeight;
    private int viewWidth;
    /**
     * X coordinate of each tick, rebuilt on every draw. Bracket and marker indexes must lie in
     * 0..tickCount-1.
     */
    private int[] tickPositions;
    private int lineY;
    private int startX;
    private int tickSpacing;

    private int tickCount;
    private NumberLineBracket[] brackets;
    private NumberLineMarker[] markers;
    private int tickHalfSize;

    public ChalkNumberLineView(Context context,
                           int tickCount,
                           NumberLineBracket[] brackets,
                           NumberLineMarker[] markers) {
        super(context);

        Resources resources = context.getResources();
        int strokeDp = resources.getInteger(DimenIds.geometry_shape_stroke_width_dp);
        // The stroke width comes from a dp integer resource, converted to pixels for this screen.
        strokeWidth = DimensionUtils.dpToPx(getContext(), strokeDp);

        this.brackets = brackets;
        this.tickCount = tickCount;
        this.markers = markers;

        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setTypeface(FontCache.getInstance().getBold(context));
    }

    /**
     * Width in pixels of the text's measured bounds at the paint's current text size.
     */
    private int measureText(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }


    /**
     * Places tickCount ticks starting at startX, each one tickSpacing to the right of the last.
     */
    private void computeTickPositions() {
        tickPositions = new int[tickCount];
        int current = startX;
        for (int i = 0; i < tickCount; i++) {
            tickPositions[i] = current;
            current += tickSpacing;
        }
    }

    private void drawTicks(Canvas canvas, int y, int tickLength) {
        for (int i = 0; i < tickCount; i++) {
            drawTick(canvas, y, tickPositions[i], tickLength);
        }
    }

    /**
     * Draws a vertical line of length tickLength centered on y.
     */
    private void drawTick(Canvas canvas, int y, int x, int tickLength) {
        int halfLength = tickLength / 2;
        canvas.drawLine(x, y - halfLength, x, y + halfLength, paint);
    }

    /**
     * Fills a triangle with its point at (x, y) and its base arrowWidth wide, arrowHeight above
     * the point. The paint then returns to stroke style.
     */
    private void drawArrow(Canvas canvas, int x, int y, int arrowWidth, int arrowHeight) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x - arrowWidth / 2, y - arrowHeight);
        path.lineTo(x + arrowWidth / 2, y - arrowHeight);
        path.lineTo(x, y);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Draws a bracket above the line between two ticks: upright sides arcRadius tall, a horizontal
     * top inset by a small corner radius, and quarter-circle corners joining them. Start and end
     * are swapped when needed so that startX is the leftmost tick. For example, arcRadius 40 gives
     * a corner radius of 8 and a top line at y - 48.
     */
    private void drawBracket(Canvas canvas,
                             int y,
                             int arcRadius,
                             boolean topArc,
                             NumberLineBracket bracket) {
        int startX;
        int endX;
        if (bracket.getStart() < bracket.getEnd()) {
            startX = tickPositions[bracket.getStart()];
            endX = tickPositions[bracket.getEnd()];
        } else {
            startX = tickPositions[bracket.getEnd()];
            endX = tickPositions[bracket.getStart()];
        }

        // vertical lines
        canvas.drawLine(startX, y,
                        startX, y - arcRadius, paint);
        canvas.drawLine(endX, y,
                        endX, y - arcRadius, paint);

        int miniArcRadius = (int) (arcRadius * 0.2);

        // Horizontal
        canvas.drawLine(startX + miniArcRadius, y - arcRadius - miniArcRadius,
                        endX - miniArcRadius, y - arcRadius - miniArcRadius, paint);

        // start-end half arcs
        RectF ovalStart = new RectF(startX, y - arcRadius - miniArcRadius,
                                    startX + miniArcRadius * 2, y - arcRadius + miniArcRadius);
        // Top-left corner: a 90 degree sweep from the left point of its oval up to the top.
        canvas.drawArc(ovalStart, -180, 90, false, paint);

        RectF ovalEnd = new RectF(endX - miniArcRadius * 2, y - arcRadius - miniArcRadius,
                                  endX, y - arcRadius + miniArcRadius);
        // Top-right corner: from the top of its oval at -90 degrees to its right point at 0.
        canvas.drawArc(ovalEnd, -90, 90, false, paint);

        // Arrowheads point down onto the tick at y, sized from the tick half-size.
        if (bracket.hasRightArrow()) {
            drawArrow(canvas, endX, y, tickHalfSize, tickHalfSize * 2);
        }
        if (bracket.hasLeftArrow()) {
            drawArrow(canvas, startX, y, tickHalfSize, tickHalfSize * 2);
        }

        // The label sits one corner radius above the bracket's top line.
        drawBracketLabel(canvas, bracket, y - arcRadius - miniArcRadius * 2);
    }

    private void drawBracketLabel(Canvas canvas,
                                  NumberLineBracket bracket,
                                  int labelY) {
        // A bracket with no label draws no text. A labeled bracket gets red text at 10 percent of
        // the view height, centered between its two ticks, and then the paint returns to white
        // stroke.
        if (bracket.getLabel() != null) {
            int x = (tickPositions[bracket.getStart()] + tickPositions[bracket.getEnd()]) / 2;

            float textSize = viewHeight * 0.1f;
            paint.setTextSize(textSize);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);

            drawCenteredText(canvas, bracket.getLabel(), x, labelY);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    private void drawMarker(Canvas canvas,
                            NumberLineMarker marker) {
        paint.setStyle(Paint.Style.FILL);
        // The marker index selects the tick. The text baseline sits 15 percent of the view height
        // below the line.
        int x = marker.getIndex();
        String entry = marker.getLabel();
        float textSize = viewHeight * 0.1f;
        int textX = tickPositions[x];
        int textY = (int) (lineY + viewHeight * 0.15);
        paint.setTextSize(textSize);

        paint.setColor(marker.getColor());

        drawCenteredText(canvas, entry, textX, textY);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);

    }

    /**
     * Centers the text horizontally by shifting it left by half its measured width. y is the text
     * baseline.
     */
    private void drawCenteredText(Canvas canvas, String text, int x, int y) {
        int centeringOffset = measureText(text) / 2;
        canvas.drawText(text, x - centeringOffset, y, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();

        // The line sits 60 percent of the way down, spans 97 percent of the width and is centered
        // horizontally.
        lineY = (int) (viewHeight * 0.6);
        int lineWidth = (int) (viewWidth * 0.97);
        int lineStartX = (viewWidth - lineWidth) / 2;
        canvas.drawLine(lineStartX, lineY, lineStartX + lineWidth, lineY, paint);

        // Ticks keep 5 percent of the line width clear at each end, and the spacing divides the
        // rest into tickCount - 1 gaps, so tickCount must be at least 2. At width 1000: lineWidth
        // 970, padding 48, and spacing for 11 ticks of (970 - 96) / 10 = 87.
        int edgePadding = (int) (lineWidth * 0.05);
        startX = lineStartX + edgePadding;
        tickSpacing = (lineWidth - edgePadding * 2) / (tickCount - 1);

        computeTickPositions();

        // The tick half-size is 5 percent of the view height. It is passed as the full tick length
        // and also sizes the arrowheads.
        tickHalfSize = (int) (viewHeight * 0.05);
        drawTicks(canvas, lineY, tickHalfSize);

        int arcRadius = (int) (viewHeight * 0.2);
        for (NumberLineBracket bracket : brackets) {
            // Bracket bases and arrow points start tickHalfSize above the line.
            drawBracket(canvas, lineY - tickHalfSize, arcRadius, true, bracket);
        }
        for (NumberLineMarker marker : markers) {
            drawMarker(canvas, marker);
        }
    }

}
