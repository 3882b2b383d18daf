/*
 * Builds a dice view for a Quantity. Values up to 6 show one die centered in the area; larger
 * values show a six on the left and the remainder on the right. createView stores the width, scale
 * and question in fields before the add methods read them, so each call replaces the previous
 * state.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Quantity;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.util.ResourceLookup;
import com.lorvilor.komj.ui.ImageUtils;

public class DiceFactory implements ViewFactory {
	
	private Context context;
	private Quantity question;
	private RelativeLayout container;
	private int dieSize;
	private int width;
	private float scale;

	public DiceFactory(Context context) {
		super();
		this.context = context;
	}

	private ImageView createDie(long value) {
		ImageView image = loadDieImage(value);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setAdjustViewBounds(true);
		return image;
	}

	private ImageView loadDieImage(long value) {
		// The drawable is found by name, so value 4 looks up dice4_2x.
		String name = "dice" + value + "_2x";
		int id = ResourceLookup.getDrawableId(context, name);
		return ImageUtils.createImageView(context, id);
	}

	private void addSingleDie() {
		ImageView die = createDie(question.getValue());
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(dieSize, dieSize);
		fp.addRule(RelativeLayout.CENTER_IN_PARENT);
		container.addView(die, fp);
	}	

	private void addTwoDice() {
		ImageView leftDie = createDie(6);
		// The value is split as 6 plus the rest: 9 shows a six and a three.
		ImageView righDie = createDie(question.getValue() - 6);
		// With width 500 and height 200, dieSize is 120 and margin is 260/2.5 = 104, leaving a 52
		// px gap between the dice.
		int margin = (int) ((width - dieSize * 2) / 2.5);
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(dieSize, dieSize);
		fp.addRule(RelativeLayout.CENTER_VERTICAL);
		fp.leftMargin = margin;
		fp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		container.addView(leftDie, fp);		
		RelativeLayout.LayoutParams sp = new RelativeLayout.LayoutParams(dieSize, dieSize);
		sp.addRule(RelativeLayout.CENTER_VERTICAL);
		sp.rightMargin = margin;	
		sp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		container.addView(righDie, sp);		
	}
	
	@Override
	public float getTextSize() {
		// Returns the aspect passed to the last createView; 0 before any call.
		return scale;
	}

	@Override
	public View createView(Displayable displayable, int width, int height, float aspect) {
		this.scale = aspect;
		this.width = width;
		question = (Quantity) displayable;
		container = new RelativeLayout(context);
		dieSize = (int) (0.6 * height);
		if (question.getValue() > 6)
			addTwoDice();
		else
			addSingleDie();
		return container;
	}


}
