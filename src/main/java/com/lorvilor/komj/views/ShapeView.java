/*
 * Draws one plane shape, shapeWidth × shapeHeight, centered in a boxWidth × boxHeight view: a
 * rectangle, a square, a circle or, for any other type, a triangle. The shape is filled first and
 * then stroked at twice the resource stroke width. The triangle's corners are picked once in the
 * constructor, so redraws keep the same triangle. Every shape is built into the shared Path, which
 * drawShape resets before each pass.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.model.PlaneShape;
import com.lorvilor.komj.util.DimensionUtils;
import com.lorvilor.komj.util.RandomNumberBuilder;

@SuppressLint("ViewConstructor")
public class ShapeView extends View {

	private int strokeColor;
	private int fillColor;
	private int strokeWidth;
	
	private Paint paint;
	
	private PlaneShape shapeType;
	
	private int shapeWidth;
	private int shapeHeight;
	private int boxWidth;
	private int boxHeight;
	
	/**
	 * Indices into the four candidate corners, choosing which ones form the triangle.
	 */
	private long pointIndices[];
	
	/**
	 * Percent positions of the four candidate corners along their edges.
	 */
	private long xPercents[];
	
	private Path path;
	private Point[] points;
	
	public ShapeView(Context context, PlaneShape shapeType, int strokeColor, int fillColor, 
			int shapeWidth, int shapeHeight, int boxWidth, int boxHeight) {
		
		super(context);

		this.shapeWidth = shapeWidth;
		this.shapeHeight = shapeHeight;
		this.boxWidth = boxWidth;
		this.boxHeight = boxHeight;
		this.shapeType = shapeType;
		this.strokeColor = strokeColor;
		this.fillColor = fillColor;
		
		int value = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
		strokeWidth = DimensionUtils.dpToPx(getContext(), value);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth * 2);
		path = new Path();
		randomizeCorners();
	}

	/**
	 * Shifts a shape coordinate by half the spare box width. Example: a 400 px box and a 300 px
	 * shape give centerX(0) = 50.
	 */
	private int centerX(int x) {
		return ((boxWidth - shapeWidth) / 2) + x;
	}
	
	private int centerY(int y) {
		return ((boxHeight - shapeHeight) / 2) + y;
	}

	private void drawRectanglePath() {
		path.moveTo(centerX(0), centerY(0));
		path.lineTo(centerX(shapeWidth), centerY(0));
		path.lineTo(centerX(shapeWidth), centerY(shapeHeight));
		path.lineTo(centerX(0), centerY(shapeHeight));
		path.lineTo(centerX(0), centerY(0));
		// Tracing the top edge again means the first corner gets a stroke join like the others,
		// instead of two overlapping line ends.
		path.lineTo(centerX(shapeWidth), centerY(0));
	}
	
	private void drawCirclePath() {
		// The radius is half of shapeWidth, and shapeHeight only places the center. The factory
		// passes equal sizes for circles.
		path.addCircle(centerX(shapeWidth / 2), centerY(shapeHeight / 2), shapeWidth / 2, Path.Direction.CW);
	}
	
	private void drawSquarePath() {
		drawRectanglePath();
	}
	
	private void randomizeCorners() {
		//   0
		// 2   3
		//   1
		long x0 = RandomNumberBuilder.startingAt(5L).setTo(95L).next();
		// x0 puts the top point at x0% and the bottom point at (100 - x0)% across. x1 does the
		// same for the left and right points down their sides. Example: x0 = 20 with a width of
		// 300 puts the top at 60 and the bottom at 240 before centering.
		long x1 = RandomNumberBuilder.startingAt(5L).setTo(95L).next();
		xPercents = new long[4];
		xPercents[0] = x0;
		xPercents[1] = 100 - x0;
		xPercents[2] = x1;
		xPercents[3] = 100 - x1;
		
		// Every candidate point lies on a different side of the shape's box; these indices choose
		// the three triangle corners.
		pointIndices = RandomNumberBuilder.startingAt(0).setTo(3).generate(3);
		
		Point p[] = new Point[4];
		p[0] = new Point(centerX((int)(xPercents[0] * shapeWidth / 100)), centerY(0));
		p[1] = new Point(centerX((int)(xPercents[1] * shapeWidth / 100)), centerY(shapeHeight));
		p[2] = new Point(centerX(0), centerY((int)(xPercents[2] * shapeHeight / 100)));
		p[3] = new Point(centerX(shapeWidth), centerY((int)(xPercents[3] * shapeHeight / 100)));

		points = new Point[3];
		points[0] = p[(int)pointIndices[0]];
		points[1] = p[(int)pointIndices[1]];
		points[2] = p[(int)pointIndices[2]];
	}
	
	private void drawTrianglePath() {
		// Round joins soften the triangle's corners under the doubled stroke.
		paint.setStrokeJoin(Paint.Join.ROUND);
		path.moveTo(points[0].x, points[0].y);
		path.lineTo(points[1].x, points[1].y);
		path.lineTo(points[2].x, points[2].y);
		path.lineTo(points[0].x, points[0].y);
		// The first edge is traced again for the same reason as in the rectangle path.
		path.lineTo(points[1].x, points[1].y);
	}
	
	private void drawShape(Canvas canvas) {
		path.reset();
		if (shapeType == PlaneShape.RECTANGLE) {
			drawRectanglePath();
		} else if (shapeType == PlaneShape.SQUARE) {
			drawSquarePath();
		} else if (shapeType == PlaneShape.CIRCLE) {
			drawCirclePath();
		} else  {
			// Triangle through the randomly placed corners.
			drawTrianglePath();
		}
		canvas.drawPath(path, paint);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// The fill is drawn first, so the stroke is painted over it.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(fillColor);
		drawShape(canvas);
		
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(strokeColor);
		drawShape(canvas);
	}

}
