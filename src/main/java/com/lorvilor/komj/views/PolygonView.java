/*
 * Draws a regular polygon inside a square of the given size, filled in one color and outlined in
 * another. The constructor fixes the stroke, inset and radius; each onDraw rebuilds the corner
 * path, paints the fill and then the outline on top.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.util.DimensionUtils;

public class PolygonView extends View {
    private Paint paint;
    private int radius;
    private long sides;
    private long rotation;
    private int strokeColor;
    private int fillColor;
    private int strokeWidth;
    private Path path;
    private int strokeInset;

    public PolygonView(Context context, long sides, long rotation, int strokeColor, int fillColor, int imageSize) {
        super(context);
        this.sides = sides;
        this.rotation = rotation;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        int strokeWidthDp = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
        this.strokeWidth = DimensionUtils.dpToPx(getContext(), strokeWidthDp);
        this.paint = new Paint();
        this.path = new Path();
        this.paint.setAntiAlias(true);
        // The paint stroke is twice the dp-based width, and the same amount is kept as an inset so
        // the outline stays inside the square. For example, imageSize 450 with a 4-pixel width
        // gives an inset of 8 and a radius of 217.
        this.paint.setStrokeWidth(strokeWidth * 2);
        this.strokeInset = strokeWidth * 2;
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        radius = (imageSize / 2) - strokeInset;
    }

    // Places the corners evenly on a circle, starting at the rotation angle in degrees
    private void buildPath() {
        // sides must be at least 1, or reading the last corner below is out of bounds.
        Point[] corners = new Point[(int) sides];
        for (int i = 0; i < sides; i++) {
            // i*360/sides is long division, so angles are whole degrees: with 7 sides, corner 1 is
            // 51 degrees past the rotation. Screen y grows downward, so rising angles run
            // clockwise.
            double angle = (rotation + (i * 360 / sides)) * Math.PI / 180;
            double xDirection = Math.cos(angle);
            double yDirection = Math.sin(angle);
            int x = (int) ((radius * xDirection) + radius);
            int y = (int) ((radius * yDirection) + radius);
            corners[i] = new Point(x + strokeInset, y + strokeInset);
        }

        path.reset();
        // Starting at the last corner and ending back at corner 0 makes every corner a joint
        // between two segments, so the round join applies at each.
        path.moveTo(corners[(int) (sides - 1)].x, corners[(int) (sides - 1)].y);
        for (int i = 0; i < sides; i++) {
            path.lineTo(corners[i].x, corners[i].y);
        }
        path.lineTo(corners[0].x, corners[0].y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        buildPath();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        buildPath();
        canvas.drawPath(path, paint);
    }
}
