/*
 * Draws one plane shape filled with a color and then outlined in black. Both the shape and the
 * color come from a Term. The stroke width is read from a dp resource and converted to pixels once
 * in the constructor. That width sets the inset that keeps the outline inside the view.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.model.PlaneShape;
import com.lorvilor.komj.model.Term;
import com.lorvilor.komj.util.DimensionUtils;

@SuppressLint("ViewConstructor")
public class PatternShapeView extends View {

	private PlaneShape shape;
	private int color;
	private Paint paint;
	private Path path;
	private int strokeWidth;
	private int inset;
	
	public PatternShapeView(Context context, Term term) {
		super(context);
		this.shape = term.getUnit();
		// The multiplier is used directly as an ARGB color int.
		this.color = term.getMultiplier();
		paint = new Paint();
		path = new Path();
		paint.setAntiAlias(true);
		int shapeStrokeDp = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
		strokeWidth = DimensionUtils.dpToPx(getContext(), shapeStrokeDp);
		// A stroke is centered on the path, so insetting by half its width keeps the outline from
		// being clipped at the view edges.
		inset = strokeWidth / 2;
		paint.setStrokeWidth(strokeWidth);
	}
	
	
	private void drawShape(Canvas canvas) {
		// Shapes other than these three draw nothing.
		if (shape == PlaneShape.CIRCLE)
			drawCircle(canvas);
		else if (shape == PlaneShape.SQUARE)
			drawSquare(canvas);
		else if (shape == PlaneShape.TRIANGLE)
			drawTriangle(canvas);
	}
	
	private void drawSquare(Canvas canvas) {
		canvas.drawRect(new Rect(inset, inset, getWidth() - inset, getHeight() - inset), paint);
	}
	
	private void drawCircle(Canvas canvas) {		
		// Uses the width only, so the circle fits a square view. Width 100 with stroke 6 gives
		// radius 47, whose outer stroke edge reaches 50. The subtraction and halving are integer
		// math, so odd results lose half a pixel.
		float radius = (getWidth() - strokeWidth) / 2;
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
	}

	private void drawTriangle(Canvas canvas) {
		path.reset();
		// The triangle's base sits at 95% of the height rather than at the inset, leaving a small
		// gap below it.
		int y = (int) (0.95 * getHeight());
		path.moveTo(getWidth() / 2, inset);
		path.lineTo(getWidth() - inset, y);
		path.lineTo(inset, y);
		path.lineTo(getWidth() / 2, inset);
		canvas.drawPath(path, paint);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Fill first, then stroke. The black outline is drawn second so it lies on top of the fill
		// edge.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		drawShape(canvas);
		paint.setStyle(Paint.Style.STROKE); 
		paint.setColor(Color.BLACK);
		drawShape(canvas);
	}
	
	
	
	
}
