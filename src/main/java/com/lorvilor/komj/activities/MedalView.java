/*
 * Layered medal image made of three same-sized ImageViews stacked in a RelativeLayout: a
 * colour-tinted base, an untinted edge image and the caller's icon on top. The constructor stores
 * the size, icon and colour before adding the layers, because each add method reads those fields.
 * The order of adding decides the drawing order, with later layers drawn above earlier ones.
 */
package com.lorvilor.komj.activities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ImageTint;

public class MedalView extends RelativeLayout {
	private int width;
	private int height;
	private int imageResId;
	private int color;
	public MedalView(Context context,int imageResId,int color,int width,int height) {
		super(context);
		this.width = width;
		this.height = height;
		this.imageResId = imageResId;
		this.color = color;
		addMainImage();
		addShadowImage();
		addResourceImage();
	}
	
	private void addMainImage() {
		ImageView mainView = ImageUtils.createImageView(getContext(),DrawableIds.flarp_2x);
		ImageTint.tintSrcAtop(mainView, color);
		addSizedView(mainView);
	}
	
	private void addSizedView(View view) {
		addView(view,new LayoutParams(width,height));
	}

	
	private void addShadowImage() {
		ImageView shadowView = ImageUtils.createImageView(getContext(),DrawableIds.flarpkant_2x);
		addSizedView(shadowView);
	}
	
	private void addResourceImage() {
		ImageView resourceView = ImageUtils.createImageView(getContext(),imageResId);
		addSizedView(resourceView);
	}
}
