/*
 * Builds a view animation that grows a view about its centre from half to double size while fading
 * it from opaque to invisible, over the given duration.
 */
package com.lorvilor.komj.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class ExpandFadeOutAnimation {
	 public static Animation create(long duration) {
         // Both pivots are 0.5 relative to the view itself, so the view grows from its centre,
         // going from 0.5x to 2x on each axis.
         Animation scale = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
         Animation fade = new AlphaAnimation(1f,0f);
         // Passing true makes the set's interpolator apply to both the scale and the fade.
         AnimationSet result = new AnimationSet(true);
         result.addAnimation(scale);
         result.addAnimation(fade);
         result.setInterpolator(new AccelerateDecelerateInterpolator());
         // Fill-after keeps the final state: enlarged and fully transparent.
         result.setFillAfter(true);
         result.setDuration(duration);
         return result;
	 }
 }
