/*
 * Creates a ShapeView at a random size within a cell. Squares and circles get an equal side of 30
 * to 85 percent of the cell height. Rectangles get independent 30 to 85 percent sides, redrawn
 * until the sides clearly differ. Other shapes use 85% of both dimensions. The item's count is
 * used as the stroke color, and its RGB channels at alpha 77 become the fill. createView stores
 * the cell size in fields before buildShape reads them.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.PlaneShape;
import com.lorvilor.komj.model.ShapeCount;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ShapeViewFactory implements ViewFactory {

	private Context context;
	
	private ShapeCount piece;
	
	private RelativeLayout container;
	
	private int width;
	private int height;
	private PlaneShape shapeType;
	private float scale;
	
	public ShapeViewFactory(Context context) {
		this.context = context;
	}

	private void bindPiece(Displayable piece) {
		this.piece = (ShapeCount)piece;
		this.shapeType = this.piece.getShape();
	}

	// True when one side is more than about 1.5 times the other.
	private boolean isExtremeRatio(int w, int h) {
		float r = w / (float)h;
		// Example: 300×150 gives a ratio of 2.0 and passes; 200×180 gives 1.11 and is drawn again.
		return r > 1.5f || r < 0.67f;
	}
	
	private void buildShape() {
		int width;
		int height;
		if (shapeType == PlaneShape.SQUARE || shapeType == PlaneShape.CIRCLE) {
			long r = RandomNumberBuilder.startingAt(30).setTo(85).next();
			// Example: r = 50 with a cell height of 400 gives a 200×200 shape.
			height = (int)(r * this.height / 100);
			width = height;
		} else if (shapeType == PlaneShape.RECTANGLE) {
			// Retry until the sides clearly differ.
			do {
				long w = RandomNumberBuilder.startingAt(30).setTo(85).next();
				long h = RandomNumberBuilder.startingAt(30).setTo(85).next();
				// The percentages apply to width and height separately, so the ratio test runs on
				// pixel sizes.
				width = (int)(w * this.width / 100);
				height = (int)(h * this.height / 100);
			} while (isExtremeRatio(width, height) == false);
		} else {
			width = (int)(this.width * 0.85);
			height = (int)(this.height * 0.85);
		}
		
		int r = Color.red(piece.getCount());
		int g = Color.green(piece.getCount());
		int b = Color.blue(piece.getCount());
		// An alpha of 77 out of 255 is about 30% opacity.
		int fillColor = Color.argb(77, r, g, b);
		// The box is the whole cell, so ShapeView centers the shape within it.
		ShapeView shapeView = new ShapeView(context, shapeType, piece.getCount(), fillColor, width, height, this.width, this.height);
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.width, this.height);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		container.addView(shapeView, params);
	}
	
	@Override
	public float getTextSize() {
		return this.scale;
	}
	
	@Override
	public View createView(Displayable piece, int width, int height,
			float defaultNumberSize) {
		
		this.container = new RelativeLayout(context);
		this.width = width;
		this.height = height;
		this.scale = defaultNumberSize;
		bindPiece(piece);
		buildShape();

		return this.container;
	}
}
