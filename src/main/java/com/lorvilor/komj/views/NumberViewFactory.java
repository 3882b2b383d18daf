/*
 * Builds a view showing a Constant as a centered row of stars in one color. The star size shrinks
 * when there are more than six stars.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Constant;
import com.lorvilor.komj.ui.StarRowView;

public class NumberViewFactory implements ViewFactory {
	
	private Context context;
	/**
	 * Holds the aspect from the last createView and is returned by getTextSize.
	 */
	private float scale;
	
	public NumberViewFactory(Context context) {
		super();
		this.context = context;
	}

	@Override
	public float getTextSize() {
		return scale;
	}

	@Override
	public View createView(Displayable displayable, int width, int height, float aspect) {
		this.scale = aspect;
		Constant quantity =  (Constant) displayable;
		RelativeLayout layout = new RelativeLayout(context);	
		// With height 200, values above 6 give 50 px stars; otherwise stars are 60 px.
		int starSize = (int) (quantity.getValue() > 6 ? 0.25 * height : 0.3 * height);
		// The color is the next() of the bag from PrimaryColorBag.shuffleOrder(), obtained on
		// every call.
		StarRowView sv = new StarRowView(context, quantity.getValue(), PrimaryColorBag.shuffleOrder().next(), starSize);
		
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);		
		fp.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(sv, fp);		
		return layout;
	}

}
