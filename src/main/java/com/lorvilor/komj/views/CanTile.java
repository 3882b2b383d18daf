/*
 * Builds a tile that layers a solid colored rectangle behind a can image. The constructor stores
 * the sizes and color first, because both add methods read those fields. The rectangle sits at the
 * bottom right, and its height grows with slots.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ui.ImageUtils;

public class CanTile extends RelativeLayout {

	private int width;
	private int height;
	private int color;
	private long slots;

	public CanTile(Context context, int width, int height, long slots, int color) {
		super(context);
		
		this.width = width;
		this.height = height;
		this.color = color;
		this.slots = slots;
		
		addBackdrop();
		// Added second so the can image paints over the backdrop, since RelativeLayout draws
		// children in the order they were added.
		addCan();
	}
	
	private void addBackdrop() {
		int w = (int) (0.68 * width);
		// Each slot adds a quarter of 0.9 × height: with height 200 and slots 2, h = 0.9*200*2/4.0
		// = 90. Slots above 4 make the rectangle taller than the tile.
		int h = (int) (0.9 * height * slots / 4.0);
		int bottomMargin = (int) (0.03 * width);
		int rightMargin = (int) (0.06 * width);
		View backdrop = new View(getContext());
		backdrop.setBackgroundColor(color);
		LayoutParams vp = new LayoutParams(w, h);
		vp.addRule(ALIGN_PARENT_RIGHT);
		vp.rightMargin = rightMargin;
		vp.addRule(ALIGN_PARENT_BOTTOM);
		vp.bottomMargin = bottomMargin;
		addView(backdrop, vp);
	}
	
	private void addCan() {
		ImageView can = ImageUtils.createImageView(getContext(), DrawableIds.can_2x);
		addView(can, width, height);
	}

}
