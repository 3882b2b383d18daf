/*
 * Shows a centered prompt about a time difference and draws a ClockFace tile for each time in an
 * ItemPair, the first at the bottom left and the second at the bottom right. Each tile is 45% of
 * the width, each side margin is a quarter of the leftover width, and the tiles are centered
 * vertically in the height left after the text row.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.ClockTime;
import com.lorvilor.komj.model.ItemPair;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class SideTilesFactory extends TextPanelBase {

	private RelativeLayout container;
	private int tileSize;
	private int sideMargin;
	private int bottomMargin;
	
	public SideTilesFactory(Context context) {
		super(context);
	}
	
	private void addTile(ClockTime time, boolean left) {
		ClockFace clock = new ClockFace(getContext(), tileSize, time);
		
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(tileSize, tileSize);
		if (left) {
			// The left tile uses leftMargin and the right tile uses rightMargin, so both sit the
			// same distance from their own edge.
			p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			p.leftMargin = sideMargin;
		} else {
			p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			p.rightMargin = sideMargin;
		}
    	p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    	p.bottomMargin = bottomMargin;
		container.addView(clock, p);
	}
	
	@Override
	public View createView(Labeled piece, Environment result, int width,
			int height, float defaultNumberSize) {
		
		container = new RelativeLayout(getContext());
		addCenteredText(container, StringIds._DIFFERENCE_IN_TIME, width, height, defaultNumberSize);
		
		// The cast expects an ItemPair.
		ItemPair pair = (ItemPair)piece;
		
		tileSize = (int)(width * 0.45);
		// Example: a width of 400 gives 180 px tiles and side margins of (400 - 360) / 4 = 10.
		sideMargin = (width - (tileSize * 2)) / 4;
		if (sideMargin < 0) {
			// Tiles don't fit side by side; size them from the
			// available height instead.
			int rowH = height - getRowHeight();
			tileSize = (int)(rowH * 0.8);
			sideMargin = (width - (tileSize * 2)) / 4;
		}
		
		// Example: a height of 300, a 180 px tile and a 60 px row give a bottom margin of (300 -
		// 180 - 60) / 2 = 30.
		bottomMargin = (height - tileSize - getRowHeight()) / 2;
		addTile(pair.getFirst(), true);
		addTile(pair.getSecond(), false);
        return container;
	}

	
}
