/*
 * Draws a pie chart of a fraction. First a filled wedge starts at the top and sweeps clockwise
 * over numerator/denominator of the circle, then a black outline is drawn for every one of the
 * denominator's equal slices. The oval fills the view minus the stroke width on each side, so the
 * outline stays inside the view bounds, and a square layout gives a circle.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.util.DimensionUtils;

@SuppressLint("ViewConstructor")
public class PieChartView extends View {

    private Fraction fraction;
    private int color;
    private Paint paint;
    private float strokeWidth;

    public PieChartView(Context context, Fraction fraction, int color) {
        super(context);
        this.fraction = fraction;
        this.color = color;

        Resources resources = context.getResources();
        int strokeDp = resources.getInteger(DimenIds.geometry_shape_stroke_width_dp);
        strokeWidth = DimensionUtils.dpToPx(getContext(), strokeDp);

        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // Reset clears any paint state left from an earlier draw before the fill is set up.
        paint.reset();

        //Draw the fill.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);

        RectF rectf = new RectF(0 + strokeWidth, 0 + strokeWidth,
                                w - strokeWidth, h - strokeWidth);
        // The sweep is numerator * 360 / denominator degrees from the top, so 3/4 fills 270
        // degrees. The float math keeps the fraction of a degree.
        canvas.drawArc(rectf, -90,
                       fraction.getNumerator() * 360f / fraction.getDenominator(), true, paint);

        //Draw the outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);

        // Each slice spans 360 / denominator degrees and is drawn as a wedge from the center, so a
        // denominator of 4 draws four 90 degree outlines.
        float sweep = 360f / fraction.getDenominator();
        float startAngle = -90f;

        for (int angle = 0; angle < fraction.getDenominator(); angle++) {
            canvas.drawArc(rectf, startAngle, sweep, true, paint);
            startAngle += sweep;
        }
    }
}
