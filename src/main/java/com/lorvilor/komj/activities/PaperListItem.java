/*
 * List row view drawn on a stretched paper tile, with a content strip holding a centred label, a
 * delete icon at the left and a star rating at the right. Every size derives from the item height,
 * and the content strip is 86% of it. select and deselect swap the delete icon for a freshly
 * built, differently tinted one. They also set the selected flag that PaperItemClickListener
 * checks before calling the DeleteListener. setListener must supply that listener before a
 * selected item's icon is tapped.
 */
package com.lorvilor.komj.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ImageTint;

@SuppressLint("ViewConstructor")
public class PaperListItem extends RelativeLayout{
	
	private TextView label;
	private ImageView deleteButton;
	private StarRatingView progressBar;
	private RelativeLayout contentLayout;
	private int width;
	private int tileHeight;
	/**
	 * Package-visible so that PaperItemClickListener can read it; it stays null until setListener
	 * is called.
	 */
	DeleteListener listener;
	boolean selected;
	
	public PaperListItem(Context context,int width,int itemHeight) {
		super(context);
	
		this.width = width;
		// For an item height of 100 px the tile is 86 px, which gives a 51 px delete icon, a 146
		// by 86 px rating area and a 43 px label.
		tileHeight = (int) (itemHeight * 0.86);
		
		addView(createBackground(),-1,-1);

		createContentLayout();

		LayoutParams layoutParams = new LayoutParams(
				-1,
				tileHeight);
		layoutParams.addRule(ALIGN_PARENT_TOP);
		addView(contentLayout,layoutParams);
		
		createLabel();
		contentLayout.addView(label,-1,-1);
		// Builds the first delete icon so that addDeleteButton below has a view to add.
		showUnselectedIcon();
		
		addDeleteButton();
		
		createProgressBar();
		addProgressBar();
		setTextSize(itemHeight);
		
	}
	
	private void addProgressBar() {
		// The rating area is 1.7 tile heights wide and right-aligned. It is added after the
		// full-size label, so it sits over the label's right end.
		LayoutParams tray2LayoutParams = new LayoutParams((int) (tileHeight * 1.7),tileHeight);
		tray2LayoutParams.addRule(ALIGN_PARENT_RIGHT);
		contentLayout.addView(progressBar,tray2LayoutParams);
	}

	private void createProgressBar() {
		int height = (int) (tileHeight * 0.6);
		progressBar = new StarRatingView(getContext(),3,height);
	}

	private void addDeleteButton() {
		int iconSize = (int) (tileHeight * 0.6);
		LayoutParams layoutParams = new LayoutParams(iconSize,iconSize);
		layoutParams.addRule(ALIGN_PARENT_LEFT);
		layoutParams.addRule(CENTER_VERTICAL);
		contentLayout.addView(deleteButton,layoutParams);
	}

	private void removeDeleteButton() {
		contentLayout.removeView(deleteButton);
	}
	
	private void createContentLayout() {
		contentLayout = new RelativeLayout(getContext());
		// Horizontal padding of 2% of the width keeps the icon and rating off the tile edges, for
		// example 10 px for a 500 px wide item.
		int padding = (int) (width * 0.02);
		contentLayout.setPadding(padding,0,padding, 0);
	}
	
	private ImageView createBackground() {
		ImageView background = new ImageView(getContext());
		background.setImageResource(DrawableIds.paper_list_tile_2x_ver2);
		background.setScaleType(ImageView.ScaleType.FIT_XY);
		return background;
	}

	private ImageView showSelectedIcon() {
		createDeleteButton();
		ImageTint.tintSrcAtop(deleteButton, ColorPalette.getPaper());
		return deleteButton;
	}
	
	
	private ImageView showUnselectedIcon() {
		createDeleteButton();
		ImageTint.tintSrcIn(deleteButton, ColorPalette.getPaperTranslucent());
		return deleteButton;
	}

	/**
	 * Each call makes a new ImageView with its own click listener and replaces the field, so the
	 * previous icon must already be detached.
	 */
	private ImageView createDeleteButton() {
		deleteButton = ImageUtils.createImageView(getContext(),DrawableIds.delete_black_2x);
		deleteButton.setOnClickListener(new PaperItemClickListener(this));
		return deleteButton;
	}

	private TextView createLabel() {
		label = new TextView(getContext());
		label.setTextColor(ColorPalette.getPaper());
		label.setGravity(Gravity.CENTER);
		label.setTypeface(FontCache.getInstance().getBold(getContext()));
		return label;
	}
	
	private void setTextSize(int height) {
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, tileHeight * 0.5f);
	}
	
	public void consumeStar() {
		progressBar.consumeStar();
	}
	
	public void select() {
		// The old icon is removed while the field still refers to it; otherwise it would stay in
		// the layout once showSelectedIcon replaces the field. The new icon is then added with the
		// same left-centred placement.
		selected = true;
		removeDeleteButton();
		showSelectedIcon();
		addDeleteButton();
	}

	public void deselect() {
		selected = false;
		removeDeleteButton();
		showUnselectedIcon();
		addDeleteButton();
	}
	

	
	public boolean isItemSelected() {
		return selected;
	}
	
	public void setListener(DeleteListener listener) {
		this.listener = listener;
	}

	public void setText(String text) {
		label.setText(text);
	}
	
}
