/*
 * Base screen for full-screen scrolling content under the HeaderActivity header. createContentView
 * nests a vertical LinearLayout in a ScrollView inside a RelativeLayout padded by side margins.
 * Subclasses fill the list through addContent, which runs after a top spacer as tall as the
 * header, so the first row starts below it. Sizes come from the header height and the environment
 * width: margins are 4 percent of the width, and heading rows are 70 percent of the header height
 * with text at 30 percent.
 */
package com.lorvilor.komj.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.theme.Typefaces;
import com.lorvilor.komj.util.TextShadow;

public abstract class ScrollActivity extends HeaderActivity {
	
	private LinearLayout contentLayout;
	
	/**
	 * setOverScrollMode exists from API level 9. The annotation matches the SDK check in
	 * createContentView that guards the call.
	 */
	@TargetApi(9)
	private void setNoOverscroll(ScrollView scroll) {
		scroll.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
	}
	
	@Override
	protected boolean isFullScreen() {
		return true;
	}
	
	protected abstract void addContent();
	
	@Override
	protected View createContentView() {
		RelativeLayout container = new RelativeLayout(this);
		int marginWidth = getSideMargin();
		container.setPadding(marginWidth, 0, marginWidth, 0);
		
		LinearLayout contentLayout = new LinearLayout(this);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		// Must be stored before addTopSpacer and addContent, which both append to this field.
		this.contentLayout = contentLayout;
		
		addTopSpacer();
		addContent();
		
		ScrollView scroll = new ScrollView(this);
		scroll.setVerticalScrollBarEnabled(false);
		// WRAP_CONTENT height lets the list grow taller than the screen so the ScrollView has
		// something to scroll.
		scroll.addView(contentLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		if (Build.VERSION.SDK_INT >= 9) {
			setNoOverscroll(scroll);
		}
		container.addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		return container;
	}
	
	private int getSideMargin() {
		// For a width of 1080, each side gets 1080 × 0.04 → 43 pixels.
		return (int) (getEnvironment().getWidth() * 0.04);
	}
	
	private void addTopSpacer() {
		contentLayout.addView(new LinearLayout(this), LayoutParams.MATCH_PARENT, 
				getHeader().getHeaderHeight());
	}
	
	protected void addBottomSpacer() {
		// Subclasses call this to add space at the end; a header 200 pixels high gives 70 pixels.
		contentLayout.addView(new LinearLayout(this), LayoutParams.MATCH_PARENT, 
				(int) (getHeader().getHeaderHeight() * 0.35));
	}

	protected void addHeading(int titleResId) {
		addRow(createHeading(titleResId), 
				getItemHeight());
	}
	
	protected void addRow(final View view, int height) {
		contentLayout.addView(view, LayoutParams.MATCH_PARENT, height);
	}
	
	protected void addCard(final LinearLayout cardLayout) {
		contentLayout.addView(cardLayout, LayoutParams.MATCH_PARENT, 
				LayoutParams.MATCH_PARENT);
	}
	
	protected LinearLayout createCardLayout() {
		LinearLayout holderLayout = new LinearLayout(this);
		holderLayout.setOrientation(LinearLayout.VERTICAL);
	    holderLayout.setBackgroundResource(DrawableIds.medal_background);
		return holderLayout;
	}
	
	private TextView createHeading(int titleText) {
		TextView titleView = new TextView(this);
		TextShadow.setScaledShadow(titleView);
		titleView.setText(titleText);
		titleView.setTypeface(Typefaces.getCaptionTypeface(this));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
				getHeader().getHeaderHeight() * 0.30f);
		titleView.setTextColor(ColorPalette.getInk());
		titleView.setGravity(Gravity.CENTER);
		return titleView;
	}
	
	protected int getItemHeight() {
		return (int) (getHeader().getHeaderHeight() * 0.70);
	}
	
	protected int getContentWidth() {
		// Width left between the margins; 1080 − 2 × 43 = 994.
		return getEnvironment().getWidth() - 
				getSideMargin() * 2;
	}
}
