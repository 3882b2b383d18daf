/*
 * Draws a horizontal strip of count cells with dividers, plus a scissors icon and short cut marks
 * at every pieceRatio-th cell boundary. The view height is split into four bands of stripHeight:
 * the scissors sit in band 0, the cut marks in bands 1 and 3, and the strip in band 2. onDraw
 * fills, outlines and grids the strip, then adds the scissors. One Paint and one Path are shared,
 * so each step sets its own style and color first.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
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
import com.lorvilor.komj.util.DimensionUtils;

@SuppressLint("ViewConstructor")
public class ScissorsStripView extends View {
	private int width;
	private long count;
	private int color;
	
	private int strokeWidth;
	private int inset;
	private Paint paint;
	private Path path;
	private int stripHeight;
	private long pieceRatio;
	
	public ScissorsStripView(Context context, int width, int height, int color, long count, long ratio) {
		super(context);
		this.width = width;
		this.color = color;
		this.count = count;
		this.pieceRatio = ratio;
		int value = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
		strokeWidth = DimensionUtils.dpToPx(getContext(), value);
		paint = new Paint();
		paint.setStrokeWidth(strokeWidth);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		path = new Path();
		// Here the inset is the full stroke width, not half of it.
		inset = strokeWidth;
		stripHeight = height / 4;
	}

	/**
	 * Adds a vertical dash a quarter of a band long to the shared path. Nothing appears until
	 * drawScissors draws the path.
	 */
	private void drawCutLine(int x, int startH) {
		path.moveTo(x, startH);
		path.lineTo(x, startH + stripHeight / 4);
	}
	
	private void drawFill(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		drawFrame(canvas);
	}
	
	private void drawOutline(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		drawFrame(canvas);
	}
	
	private void drawGrid(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		// Cell size truncates. Example: a width of 300, inset 2 and count 12 give 24 px cells, so
		// the last cell, from 266 to 298, absorbs the remainder.
		int cellSize = (int)((width - (inset * 2)) / count);
		
		int startH = stripHeight * 2;
		int stopH = stripHeight * 3;
		path.reset();
		for (int i = 1; i < count; i++) {
			int x = inset + (i * cellSize);
			path.moveTo(x, startH);
			path.lineTo(x, stopH);
		}
		canvas.drawPath(path, paint);
	}
	
	private void drawFrame(Canvas canvas) {
		canvas.drawRect(inset, stripHeight * 2, width - inset, stripHeight * 3, paint);
	}
	
	private void drawScissors(Canvas canvas) {
		path.reset();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		
		Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.scissors_2x);
		int cellSize = (int)((width - (inset * 2)) / count);
		
		int scissorsH = stripHeight;
		int scissorsW = stripHeight * 40 / 46;
		// This local count hides the field and holds the number of cuts, which is the number of
		// pieces minus one. Example: count 12 and ratio 3 give 4 pieces and scissors at boundaries
		// 3, 6 and 9.
		int count = (int)(this.count / pieceRatio) - 1;
		
		for (int i = 1; i <= count; i++) {
			// The icon is centered on the boundary by subtracting half its width. Its width keeps
			// a 40:46 ratio to the band height.
			int x = (int)((i * pieceRatio) * cellSize - scissorsW / 2) + inset;
			Rect r = new Rect(x, 0, x + scissorsW, scissorsH);
			// A null source rectangle draws the whole bitmap scaled into r.
			canvas.drawBitmap(bitmap, null, r, paint);
			x = (int)((i * pieceRatio) * cellSize) + inset;
			drawCutLine(x, stripHeight);
			// Two dashes above the strip (at 1.0 and 1.5 bands) and two below it (at 3.25 and
			// 3.75) form a dashed cut line around the strip.
			drawCutLine(x, (int)(stripHeight * 1.5));
			drawCutLine(x, (int)(stripHeight * 3.25));
			drawCutLine(x, (int)(stripHeight * 3.75));
		}
		
		canvas.drawPath(path, paint);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawFill(canvas);
		drawOutline(canvas);
		drawGrid(canvas);
		drawScissors(canvas);
	}

}
