/*
 * Shows a prompt about squares per piece, with a ScissorsStripView centered in the space below it.
 * The strip has from × to cells, is cut every from cells and uses a random accent color.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.LongRange;
import com.lorvilor.komj.storage.Environment;

public class ScissorsViewFactory  extends TextPanelBase {

	private RelativeLayout container;
	
	private LongRange piece;
	
	public ScissorsViewFactory(Context context) {
		super(context);
	}

	private void bindPiece(Labeled piece) {
		// The cast expects a LongRange.
		this.piece = (LongRange)piece;
	}
	
	@Override
	public View createView(Labeled labeled, Environment result, int width,
			int height, float numberTextSize) {
		
		container = new RelativeLayout(getContext());
		addTextWithIdFromRes(container, StringIds._HOW_MANY_SQAURES_PER_PIECE, width, height, numberTextSize);
				
		bindPiece(labeled);
		
		// Example: a width of 600 gives 50 px cells. With from 3 and to 4, the strip has 12 cells
		// and measures 600 by 200. The strip view makes each band a quarter of its height, 50 px,
		// so the cells come out nearly square.
		int cellSize = width / 12;
		long value = piece.getFrom() * piece.getTo();
		int stripWidth = (int)(cellSize * value);
		int stripHeight = cellSize * 4;
		int color = AccentColorBag.shuffleOrder().next();
		ScissorsStripView view = new ScissorsStripView(getContext(), stripWidth, stripHeight, color, value, piece.getFrom());
		
		RelativeLayout drawingSurfaceContainer = new RelativeLayout(getContext());
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(stripWidth, stripHeight);
		p.addRule(RelativeLayout.CENTER_IN_PARENT);
		drawingSurfaceContainer.addView(view, p);
		
		RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// Places the drawing area below the view whose id getTextViewId returns, filling the rest
		// of the container.
		p2.addRule(RelativeLayout.BELOW, getTextViewId());
		container.addView(drawingSurfaceContainer, p2);
		
		return container;
	}
}
