/*
 * Draws a stroked frame inset by half the stroke width, so the full line stays inside the view.
 * Inside the frame it draws either a bitmap scaled by fixed factors or, when no image was given, a
 * large centered "?". The bitmap and its scale factors are fixed in the constructor, and onDraw
 * only maps them onto the current size.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.util.DimensionUtils;

public class PlaceholderImageView extends View {

    private int strokeWidth;
    private int halfStroke;

    private Paint paint;

    private Bitmap bitmap;

    private int bitmapWidth;
    private int bitmapHeight;

    private float scaleX;
    private float scaleY;

    private Rect destRect;
    private Rect textBounds;

    public PlaceholderImageView(Context context, int imageResourceId) {
        super(context);

        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true); // Makes the bitmap smoother.

        final int defaultStrokeWidthPx = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.strokeWidth = DimensionUtils.dpToPx(getContext(), defaultStrokeWidthPx);
        this.halfStroke = this.strokeWidth / 2;

        this.paint.setStrokeWidth(this.strokeWidth);

        this.paint.setTypeface(FontCache.getInstance().getBold(getContext()));

        // -1 means no image. bitmap then stays null, and onDraw falls back to the question mark.
        if (imageResourceId != -1) {
            this.bitmap = loadBitmap(imageResourceId);

            this.bitmapWidth = this.bitmap.getWidth();
            this.bitmapHeight = this.bitmap.getHeight();

            // The bitmap's longer side gets 85% of the view's matching side, and the other side is
            // scaled by the bitmap's aspect ratio. A 200 by 100 bitmap gives scaleX 0.85 and
            // scaleY 0.425, which keeps its shape in a square view.
            if (this.bitmapWidth > this.bitmapHeight) {
                this.scaleX = 0.85f;
                this.scaleY = this.scaleX * this.bitmapHeight / this.bitmapWidth;
            } else {
                this.scaleY = 0.85f;
                this.scaleX = this.scaleY * this.bitmapWidth / this.bitmapHeight;
            }
        }

        this.destRect = new Rect();
        this.textBounds = new Rect();
    }

    private Bitmap loadBitmap(int imageResourceId) {
        return BitmapFactory.decodeResource(getContext().getResources(), imageResourceId);
    }

    /**
     * Stroke width in pixels, converted from the dp value read from resources.
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();

        this.paint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(halfStroke, halfStroke, width - halfStroke, height - halfStroke, this.paint);

        if (this.bitmap != null) {

            // The scaled size is centered in the view. For example, 200 by 200 with scales 0.85
            // and 0.425 gives a 170 by 85 image at (15, 57).
            int sw = (int) (width * this.scaleX);
            int sh = (int) (height * this.scaleY);

            int sx = (width - sw) / 2;
            int sy = (height - sh) / 2;

            this.destRect.set(sx, sy, sx + sw, sy + sh);

            canvas.drawBitmap(this.bitmap, null, this.destRect, this.paint);
        } else {
            this.paint.setStyle(Paint.Style.FILL);
            // The glyph is 75% of the view height. Its measured bounds center it horizontally. The
            // baseline at (bounds height + height) / 2 puts a glyph that rests on the baseline at
            // the vertical middle.
            this.paint.setTextSize(height * 0.75f);

            String text = "?";

            this.paint.getTextBounds(text, 0, 1, this.textBounds);

            canvas.drawText(text, (width - this.textBounds.width()) / 2, (this.textBounds.height() + height) / 2, this.paint);
        }
    }

}
