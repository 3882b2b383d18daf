/*
 * Animation that changes a view's width frame by frame. It writes the width into the view's
 * LayoutParams, moving linearly from the start width to the end width, and requests a layout so
 * each change is applied.
 */
package com.lorvilor.komj.activities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class WidthAnimation extends Animation {
	
	  private int startWidth;
	  private int widthDelta;
	  private View target;
	  
	  public WidthAnimation(View targetView, int startWidth, int endWidth) {
	    this.target = targetView;
	    this.startWidth = startWidth;
	    this.widthDelta = endWidth - startWidth;
	  }

	  @Override
	  protected void applyTransformation(float interpolatedTime, Transformation t) {
	    // Start 200, end 400 and interpolatedTime 0.25 give 200 + 200 × 0.25 = 250.
	    int newWidth = (int) (startWidth + widthDelta * interpolatedTime);
	    target.getLayoutParams().width = newWidth;
	    target.requestLayout();
	  }

	  @Override
	  public boolean willChangeBounds() {
	    return true;
	  }

}
