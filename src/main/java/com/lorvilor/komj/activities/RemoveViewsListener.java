/*
 * Animation listener that removes the two given views from the play activity's slide layer when an
 * animation ends, so finished views do not stay in the layer; start and repeat events are ignored.
 */
package com.lorvilor.komj.activities;

import android.view.View;
import android.view.animation.Animation;

class RemoveViewsListener implements Animation.AnimationListener {
	final PlayActivity activity;
	private final View firstView;
	private final View secondView;

	RemoveViewsListener(PlayActivity activity, View firstView, View secondView) {
		this.activity = activity;
		this.firstView = firstView;
		this.secondView = secondView;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		activity.slideLayer.removeView(firstView);
		activity.slideLayer.removeView(secondView);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {}

	@Override
	public void onAnimationStart(Animation arg0) {}
}
