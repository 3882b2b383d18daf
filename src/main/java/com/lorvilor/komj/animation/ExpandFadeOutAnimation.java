package com.lorvilor.komj.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class ExpandFadeOutAnimation {
	 public static Animation create(long duration) {
         Animation a = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
         Animation b = new AlphaAnimation(1f,0f);
         AnimationSet result = new AnimationSet(true);
         result.addAnimation(a);
         result.addAnimation(b);
         result.setInterpolator(new AccelerateDecelerateInterpolator());
         result.setFillAfter(true);
         result.setDuration(duration);
         return result;
	 }
 }
