/*
 * Custom view that draws a vertical scale from 1 to 10 over a background image and fills the area
 * from the bottom up to the given value. All geometry is recomputed from the current size on every
 * draw. Drawing happens in three passes that share one Paint, so each pass sets the style and
 * colour it needs.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.util.DimensionUtils;

public class NumberLineView extends View {

    private int highlightColor;
    /**
     * Mark to fill up to, stored as an int cast from the long passed in.
     */
    private int value;
    private Paint paint;
    private Path path;
    private int top;
    private int bottom;
    private int axisX;
    private int step;
    private int tickLength;

    public NumberLineView(Context context, long value, int color) {
        super(context);
        this.highlightColor = color;
        this.value = (int) value;

        int strokeWidthDP = context.getResources().getInteger( DimenIds.geometry_shape_stroke_width_dp );
        int strokeWidthPixels = DimensionUtils.dpToPx(getContext(), strokeWidthDP );

        this.paint = new Paint();
        this.paint.setStrokeWidth(strokeWidthPixels);
        this.paint.setTypeface(FontCache.getInstance().getBold( getContext( ) ));
        path = new Path();
    }

    /**
     * Mark 0 sits on bottom and each mark is step pixels higher.
     */
    private int markY(int mark){
        return this.bottom - (this.step * mark);
    }

    private void updateSizes(){
        this.top = (int) (this.getHeight() * 0.02);
        this.bottom = (int) (this.getHeight() * 0.98);
        this.axisX = (int) (this.getWidth( ) * 0.7 );

        // The span is split into 11 steps so that marks 1 to 10 leave about one step of room above
        // mark 10. E.g. height 1000 gives top 20, bottom 980, step 87, and mark 10 at y 110.
        this.step = (this.bottom - this.top ) / 11;
        this.tickLength = (int) (this.getWidth( ) * 0.05 );

        // Label size follows the tick length; e.g. a width of 400 gives ticks of 20 px and text of
        // 36 px.
        this.paint.setTextSize(this.tickLength * 1.8f);
    }

    private void drawBackground(Canvas canvas){
        Bitmap bitmap = BitmapFactory.decodeResource(
                this.getContext().getResources(),
                DrawableIds.can_2x );

        // A null source rectangle draws the whole bitmap, stretched to fill the view.
        Rect src = null;
        Rect dst = new Rect(0, 0, this.getWidth(), this.getHeight());

        canvas.drawBitmap( bitmap, src, dst, this.paint);
    }

    private void drawScale(Canvas canvas){
        this.paint.setStyle( Paint.Style.STROKE );
        this.paint.setColor( Color.BLACK );

        path.reset();

        //Send the line from the top of the axis to the bottom of the axis
        path.moveTo(this.axisX, this.top);
        path.lineTo(this.axisX, this.bottom);

        //Draw the marks
        for(int mark=1; mark<= 10; mark++){
            int y = this.markY(mark);

            //Draw a line away from the axis
            path.moveTo(this.axisX - this.tickLength, y);
            path.lineTo(this.axisX, y);
        }

        // Axis and ticks are collected in one Path and stroked in a single call.
        canvas.drawPath(this.path, paint);

        this.paint.setStyle( Paint.Style.FILL );

        //Estimate the size of the text
        Rect bounds = new Rect( );
        // The width of "8" is used for every single-digit label and the width of "10" for the last
        // label, so all labels end at the same x, 1.5 tick lengths left of the axis.
        this.paint.getTextBounds(
                "8",
                0,
                1,
                bounds);

        int textHeight = bounds.height();
        int textWidth = bounds.width();

        this.paint.getTextBounds(
                "10",
                0,
                2,
                bounds);

        int textWidthTen = bounds.width();

        for(int mark=1; mark<= 10; mark++){

            //Draw the mark values next to the lines
            int y = this.markY(mark);

            // drawText takes the baseline, so shifting down by half the digit height centres each
            // label on its tick.
            int textY = y + (textHeight / 2);

            int textX = mark < 10 ?
                    (int) (this.axisX - (this.tickLength * 1.5) - textWidth) :
                    (int) (this.axisX - (this.tickLength * 1.5) - (textWidthTen));

            canvas.drawText( Integer.toString( mark ), textX, textY, this.paint);
        }
    }

    private void drawHighlight(Canvas canvas){

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.highlightColor);

        // The fill runs from the value's mark down to 98% of the height, which is where bottom
        // lies, and across 28% to 92% of the width. A value of 0 gives an empty rectangle.
        int markTop = this.markY(this.value);

        //Draw the highlight with its top on the line.

        int markBottom =  ((int) (this.getHeight() * 0.98));

        int left = (int) (this.getWidth() * 0.28);

        int right = (int) (this.getWidth() * 0.92);

        Rect rect = new Rect(left, markTop, right, markBottom);

        canvas.drawRect(rect, this.paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Sizes are only known after layout, so they are refreshed here before drawing.
        updateSizes();

        // The highlight is painted first so the background image and the scale are drawn over it.
        drawHighlight(canvas);

        drawBackground(canvas);

        drawScale(canvas);
    }
}
