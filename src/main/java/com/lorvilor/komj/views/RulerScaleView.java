/*
 * Draws a ruler scale of 100 equal cells, with a long tick every tenth cell and labels 0 to 10
 * under the long ticks. The constructor runs computeScale, which derives the cell width, the
 * ten-cell spacing and the centering inset used by onDraw and the two getters. measureLength gives
 * a total length whose middle part is a whole multiple of 100.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.util.DimensionUtils;

public class RulerScaleView extends View {
    private Paint paint;
    private Path path;
    private int height;
    private int length;
    private float strokeWidth;
    private int cellWidth;
    private int cmLength;
    private int inset;

    public RulerScaleView(Context context, int rulerLength, int rulerHeight) {
        super(context);
        this.length = rulerLength;
        this.height = rulerHeight;

        this.paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        this.path = new Path();

        int strokeWidthDp = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.strokeWidth = DimensionUtils.dpToPx(getContext(), strokeWidthDp);
        // The stroke is half the width read from the dp resource, and the text size is a quarter
        // of the view height.
        this.strokeWidth = this.strokeWidth / 2;
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setTextSize(this.height * 0.25f);
        Typeface font = FontCache.getInstance().getBold(context);
        this.paint.setTypeface(font);
        this.computeScale();
    }

    // Total length with the working part rounded down to a multiple of 100
    public static int measureLength(int hSpace) {
        // Keeps 5% of the space on each side and rounds the rest down to whole hundreds. For
        // example, 1030 gives an inset of 51 and a working width of 928, rounded to 900, for a
        // result of 1002.
        int inset = (int) (hSpace * 0.05);
        int workingWidth = hSpace - inset * 2;
        int units = workingWidth / 100;
        workingWidth = 100 * units;
        return inset * 2 + workingWidth;
    }

    private int measureText(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    private void computeScale() {
        // Cells are whole pixels, so 100 cells may not fill the 2% margins; the inset is then
        // recomputed to center them. Length 1002 gives cell width 9, cmLength 90 and inset
        // (1002-900)/2 = 51.
        inset = (int) (length * 0.02);
        int workingWidth = length - inset * 2;
        cellWidth = workingWidth / 100;
        cmLength = 10 * cellWidth;
        inset = (length - cellWidth * 100) / 2;
    }

    private void drawLabel(Canvas canvas, String text, int originX, int y) {
        int textWidth = measureText(text);
        int halfWidth = textWidth / 2;
        int x = originX - halfWidth;
        canvas.drawText(text, x, y, paint);
    }

    public int getCm() {
        return cmLength;
    }

    public int getInset() {
        return inset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.reset();
        // The style is reset to STROKE on each draw because the label pass below leaves it at
        // FILL.
        paint.setStyle(Paint.Style.STROKE);

        int longLineLength = (int) (height * 0.2);
        int smallLineLength = longLineLength / 2;

        int lineLength;
        for (int i = 0; i <= 100; i++) {
            if (i % 10 == 0) {
                lineLength = longLineLength;
            } else {
                lineLength = smallLineLength;
            }

            int x = inset + (cellWidth * i);
            path.moveTo(x, 0);
            path.lineTo(x, lineLength);
        }
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // Label baselines sit at three times the long tick length, which is 60% of the view
        // height, and each label is centered on its tick by its measured width.
        int labelY = 3 * longLineLength;
        for (int j = 0; j <= 10; j++) {
            int x = inset + cmLength * j;
            drawLabel(canvas, Integer.toString(j), x, labelY);
        }
    }
}
