/*
 * Draws a simple bar chart on a Canvas. It has a y-axis with five labelled ticks, an x-axis and
 * filled arrowheads at both axis ends. Four sky-blue bars rise to the given values in grid steps,
 * outlined in black with a horizontal line at each unit. All geometry is derived in the
 * constructor from the width, height and padding. onDraw reuses one Paint and changes its style
 * and color between passes, so the order of the steps decides what is drawn over what.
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
import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.util.DimensionUtils;

@SuppressLint("ViewConstructor")

public class BarChartView extends View {
    private int totalHeight;
    private int totalWidth;

    private long[] values;
    private Paint paint;

    private int tickSize;
    private int gridStep;
    private int originX;
    private int barStartX;
    private int barStep;
    private int barWidth;

    private float strokeWidth;

    public BarChartView(Context context, int width, int height, int padding, long[] values) {
        super(context);
        this.totalWidth = width;
        this.totalHeight = height;
        this.values = values;

        // The vertical unit is a seventh of the height, so five labelled steps plus the arrowhead
        // fit. Ticks are a quarter of a unit, and the y-axis sits one unit from the left.
        this.gridStep = height / 7;
        this.tickSize = gridStep / 4;
        this.originX = height / 7;

        final int defaultStrokeWidthPx = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.strokeWidth = DimensionUtils.dpToPx(getContext(), defaultStrokeWidthPx);

        this.paint = new Paint();
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);

        // Bars are padding wide, and the first starts 1.5 paddings in. The four bars are spread so
        // the last ends at the same inset from the right. For example, width 800 and padding 80
        // give barStartX 120 and barStep (800 - 240 - 80) / 3 = 160.
        this.barWidth = padding;
        this.barStartX = (int) (padding * 1.5);
        this.barStep = (width - barStartX * 2 - this.barWidth) / 3;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = new Path();

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.BLACK);

        // Draw X and Y lines with ticks.
        path.moveTo(originX, totalHeight - tickSize);
        path.lineTo(totalWidth - tickSize, totalHeight - tickSize);

        path.moveTo(originX + tickSize, totalHeight);
        path.lineTo(originX + tickSize, tickSize);

        // Five tick marks, one per grid step above the x-axis baseline, each two tick sizes wide
        // and centered on the y-axis line.
        for (int i = 1; i < 6; ++i) {
            int y = totalHeight - tickSize - i * gridStep;
            path.moveTo(originX, y);
            path.lineTo(originX + tickSize * 2, y);
        }

        canvas.drawPath(path, this.paint);

        this.paint.setStyle(Paint.Style.FILL);

        // Draw up arrow.
        path.reset();
        {
            float x = originX;
            // The up arrow is a filled triangle whose base lies six grid steps above the bottom
            // and whose tip touches the top edge, above the y-axis.
            float y = totalHeight - gridStep * 6;
            path.moveTo(x, y);
            x += tickSize * 2;
            path.lineTo(x, y);
            x = originX + tickSize;
            y = 0;
            path.lineTo(x, y);
            x = originX;
            y = totalHeight - gridStep * 6;
            path.lineTo(x, y);
        }
        canvas.drawPath(path, this.paint);

        // Draw right arrow.
        path.reset();
        {
            path.moveTo(totalWidth - gridStep, totalHeight - tickSize * 2);
            path.lineTo(totalWidth - gridStep, totalHeight);
            path.lineTo(totalWidth, totalHeight - tickSize);
            path.lineTo(totalWidth - gridStep, totalHeight - tickSize * 2);
        }
        canvas.drawPath(path, this.paint);


        // Draw step values
        this.paint.setTextSize(gridStep * 0.6f);
        this.paint.setTypeface(FontCache.getInstance().getBold(getContext()));
        // Labels 1 to 5 are drawn left of the axis with their baselines at each grid step. The
        // paint is still in FILL style from the arrows, so the digits are solid.
        for (int i = 1; i < 6; ++i) {
            canvas.drawText(Integer.toString(i), originX - tickSize * 3, totalHeight - gridStep * i, this.paint);
        }

        // Filled bars.
        int barX = barStartX;
        this.paint.setColor(Palette.SKY_BLUE);

        // Bar tops are value grid steps above the x-axis. values must hold at least four entries,
        // and only the first four are drawn. A value of 0 gives a zero-height rectangle.
        for (int i = 0; i < 4; ++i) {
            long value = this.values[i];
            canvas.drawRect(barX, totalHeight - tickSize - value * gridStep,
                    barX + barWidth, totalHeight - tickSize, this.paint);
            barX += barStep;
        }

        // Filled bar lines.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.BLACK);

        barX = barStartX;
        // The same rectangles are stroked black after filling, so the outline sits on top of the
        // fill.
        for (int i = 0; i < 4; ++i) {
            long value = this.values[i];

            canvas.drawRect(barX, totalHeight - tickSize - value * gridStep,
                    barX + barWidth, totalHeight - tickSize, this.paint);

            barX += barStep;
        }

        // Draw grid
        {
            path.reset();
            int x = barStartX;
            for (int i = 0; i < 4; ++i) {
                long value = this.values[i];
                // Draws a line at each whole unit inside a bar, from 1 up to value - 1. A bar of 3
                // gets two lines, and bars of 0 or 1 get none.
                for (int count = 1; count < value; ++count) {
                    int y = totalHeight - tickSize - count * gridStep;
                    path.moveTo(x, y);
                    path.lineTo(x + barWidth, y);
                }

                x += barStep;
            }

            canvas.drawPath(path, this.paint);
        }
    }
}
