/*
 * Builds a view holding one PatternShapeView for a Term, sized as a square and centered. The
 * aspect passed to createView is kept for getTextSize.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Term;

public class PatternShapeViewFactory implements ViewFactory {

	private Context context;
	private RelativeLayout layout;
	private float scale;
	
	public PatternShapeViewFactory(Context context) {
		super();
		this.context = context;
	}

	@Override
	public float getTextSize() {
		return scale;
	}
	
	@Override
	public View createView(Displayable displayable, int width, int height,
			float aspect) {
		this.scale = aspect;
		layout = new RelativeLayout(context);
		
		Term term = (Term) displayable;
		
		PatternShapeView sv = new PatternShapeView(context, term);
		
		// Width and height are set to the same value because drawCircle sizes the circle from the
		// width alone. Height 300 gives a 120 px square.
		int shapeSize = (int) (0.4 * height);
		
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(shapeSize, shapeSize);
		fp.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(sv, fp);
		return layout;
	}

}
