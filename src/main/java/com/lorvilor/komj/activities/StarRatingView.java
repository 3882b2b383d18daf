/*
 * Row of three square star images for a rating. Filled stars are assigned right to left from
 * starCount. consumeStar then blanks stars one at a time from left to right, without looking at
 * starCount. The stars are centred vertically and pinned to the left edge, the horizontal centre
 * and the right edge.
 */
package com.lorvilor.komj.activities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ui.ImageUtils;

public class StarRatingView extends RelativeLayout {

	private int starCount;
	private int starSize;
	private ImageView leftStar;
	private ImageView centerStar;
	private ImageView rightStar;
	/**
	 * Counts down from 3 on each consumeStar and picks which star is blanked next.
	 */
	private int remainingStars;

	public StarRatingView(Context context, int starCount, int starSize) {
		super(context);
		this.starCount = starCount;
		this.starSize = starSize;
		remainingStars = 3;
		createStars();
		layoutStars();
	}

	private ImageView createStarImage(int resourceId) {
		ImageView image = 
				ImageUtils.createImageView(getContext(), resourceId);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		return image;
	}

	private ImageView getBlankStar() {
		return createStarImage(DrawableIds.star_blank_2x);
	}

	private ImageView getFilledStar() {
		return createStarImage(DrawableIds.star_yellow_shadow_2x);
	}

	private ImageView chooseStarImage(boolean isFullStar) {
		return isFullStar ? getFilledStar() : getBlankStar();
	}

	private void layoutStars() {
		RelativeLayout.LayoutParams params = createStarParams();
		params.addRule(ALIGN_PARENT_LEFT);
		addView(leftStar, params);
		RelativeLayout.LayoutParams params2 = createStarParams();
		params2.addRule(CENTER_HORIZONTAL);
		addView(centerStar, params2);
		RelativeLayout.LayoutParams params3 = createStarParams();
		params3.addRule(ALIGN_PARENT_RIGHT);
		addView(rightStar, params3);
	}

	private RelativeLayout.LayoutParams createStarParams() {
		RelativeLayout.LayoutParams params = 
			    new RelativeLayout.LayoutParams(starSize, starSize);
		params.addRule(CENTER_VERTICAL);
		return params;
	}

	/**
	 * The right star fills first. For example, starCount 2 fills the right and centre stars and
	 * leaves the left blank.
	 */
	private void createStars() {
		rightStar = chooseStarImage(starCount > 0);
		centerStar = chooseStarImage(starCount > 1);
		leftStar = chooseStarImage(starCount > 2);
	}

	/**
	 * The first call blanks the left star, the second the centre and the third the right. After
	 * that, the else branch keeps hitting the right star while remainingStars goes negative.
	 */
	public void consumeStar() {
		if (remainingStars == 3) {
			setBlankStar(leftStar);
		} else if (remainingStars == 2) {
			setBlankStar(centerStar);
		} else {
			setBlankStar(rightStar);
		}
		remainingStars--;
	}

	private void setBlankStar(ImageView star) {
		// Swaps the drawable on the existing view, so its layout params and position stay as they
		// were.
		star.setImageResource(DrawableIds.star_blank_2x);
	}
}
