/*
 * Builds a child figure from a body image and a face image. The constructor only stores size and
 * face, so buildLayout must be called before the view shows anything.
 */
package com.lorvilor.komj.activities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ui.ImageUtils;

public class ChildView extends RelativeLayout {
	private int size;
	private ChildFace face;
	public ChildView(Context context, int size, ChildFace face) {
		super(context);
		this.size = size;
		this.face = face;
	}

	public void buildLayout() {
		// Width keeps HUMAN's width:height ratio. Both are 1 in Creature, so width equals size.
		int width = size * Creature.HUMAN.getWidth() / Creature.HUMAN.getHeight();
		addView(createImage(DrawableIds.child_body_2x), new LayoutParams(width, size));
		// The head is a width-by-width square pinned to the top, drawn over the top of the body.
		LayoutParams headParams = new LayoutParams(width, width);
		headParams.addRule(ALIGN_PARENT_TOP);
		addView(createImage(face.getResId()), headParams);
	}

	private ImageView createImage(int resId) {
		ImageView image = ImageUtils.createImageView(getContext(), resId);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		return image;
	}
}
