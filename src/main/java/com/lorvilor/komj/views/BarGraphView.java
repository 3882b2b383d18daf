/*
 * Draws a vertical bar filled from the bottom up to the fraction's share of its height, with a
 * black outline around the whole bar and horizontal divider lines that split it into as many equal
 * parts as the denominator. The stroke width comes from a dp resource converted to pixels. The
 * inset is half of that width, so the outline stays inside the view.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.util.DimensionUtils;

public class BarGraphView extends View {

	private int strokeWidth;
	private Fraction data;
	private Paint paint;
	private Path path;
	private int color;
	private int inset;
	
	public BarGraphView(Context context, Fraction data, int color) {
		super(context);
		
		this.data = data;
		this.color = color;
		
		int value = context.getResources().getInteger(DimenIds.geometry_shape_stroke_width_dp);
		strokeWidth = DimensionUtils.dpToPx(getContext(), value);
		inset = strokeWidth / 2;
		paint = new Paint();
		path = new Path();
		paint.setStrokeWidth(strokeWidth);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int width = getWidth();
		// The usable height leaves out one full stroke width, half at the top and half at the
		// bottom, so the fill and the dividers line up inside the outline.
		int height = getHeight() - strokeWidth;
		
		// Example: with a usable height of 200 and the fraction 3/4, the filled part is 150 px
		// tall and is measured up from the bottom inset.
		int dataH = (int)(height * data.getNumerator() / data.getDenominator());
		
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		canvas.drawRect(inset, getHeight() - inset - dataH, width - inset, getHeight() - inset, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		canvas.drawRect(inset, inset, width - inset, getHeight() - inset, paint);
		
		// The Path is kept between draws, so it must be reset here or the lines from earlier draws
		// would pile up.
		path.reset();
		
		// Divider i sits at inset + i * height / denominator. With a denominator of 4, a height of
		// 200 and an inset of 2, the lines fall at 52, 102 and 152. Starting at 1 and stopping
		// before the denominator keeps lines off the top and bottom edges.
		for (int i = 1; i < data.getDenominator(); i++) {
			int y = (int)(inset + (i * height / data.getDenominator()));
				
			path.moveTo(inset, y);
			path.lineTo(width - inset, y);
		}
		canvas.drawPath(path, paint);
	}
}
