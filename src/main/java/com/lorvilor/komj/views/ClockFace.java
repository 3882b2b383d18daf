/*
 * Draws an analog clock for a ClockTime: a face image with minute and hour hand images stacked on
 * it and turned to the time. Each hand is placed with its base at the face's center and then
 * rotated about that base. The constructor's order matters: each rotate call needs its hand view
 * already created.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.model.ClockTime;
import com.lorvilor.komj.ui.ImageUtils;

public class ClockFace extends RelativeLayout {

	private ClockTime clock;
	private ImageView minuteHand;
	private ImageView hourHand;
	private int minuteHandWidth;
	private int minuteHandLength;
	private int size;

	public ClockFace(Context context, int size, ClockTime clock) {
		super(context);
		this.clock = clock;
		this.size = size;

		addFace();
		addMinuteHand();
		rotateMinuteHand();
		addHourHand();
		rotateHourHand();
	}

	private void addFace() {
		ImageView face = ImageUtils.createImageView(getContext(), DrawableIds.clock_2x);
		face.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(size,
				size);
		fp.addRule(CENTER_IN_PARENT);
		addView(face, fp);
	}

	private void rotate(ImageView view, float degrees) {
		// The pivot (0.5 of width, 1.0 of height) is the bottom center of the hand, which the
		// layout puts at the clock's center. This makes the hand turn around the middle of the
		// face.
		Animation spinner = new RotateAnimation(0, degrees,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 1.0f);
		// A zero-length animation with fillAfter keeps the rotated pose permanently, acting as a
		// static rotation.
		spinner.setDuration(0);
		spinner.setFillAfter(true);
		view.startAnimation(spinner);
	}

	private void addMinuteHand() {
		minuteHand = ImageUtils.createImageView(getContext(), DrawableIds.minutvisare_2x);
		minuteHand.setScaleType(ImageView.ScaleType.FIT_XY);
		minuteHandLength = (int) (0.4 * size);
		// Keeps the image's 12:148 width-to-length ratio: size 200 gives length 80 and width
		// 12*80/148 = 6 after integer truncation.
		minuteHandWidth = 12 * minuteHandLength / 148;
		// Raising the hand's bottom edge by half the size puts its base at the vertical center of
		// a face that fills the layout.
		int bottomMargin = size / 2;
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(
				minuteHandWidth, minuteHandLength);
		fp.bottomMargin = bottomMargin;
		fp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		fp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		addView(minuteHand, fp);
	}

	private void rotateMinuteHand() {
		float angle = getMinutesDegrees();
		rotate(minuteHand, angle);
	}

	private void rotateHourHand() {
		float angle = getHourDegrees();
		rotate(hourHand, angle);
	}

	private void addHourHand() {
		hourHand = ImageUtils.createImageView(getContext(), DrawableIds.timvisare_2x);
		hourHand.setScaleType(ImageView.ScaleType.FIT_XY);
		int length = (int) (0.3 * size);
		// Same idea as the minute hand with an 18:112 ratio: size 200 gives length 60 and width 9.
		int width = 18 * length / 112;
		int bottomMargin = size / 2;
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(width,
				length);
		fp.bottomMargin = bottomMargin;
		fp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		fp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		addView(hourHand, fp);
	}

	private float getHourDegrees() {
		// In twelve hours (720 minutes) hour hand needs to turn 360.
		// So 360/720 = 0.5 degrees per minute
		return 30f * (clock.getHours() + getMinutesAsHourFraction());
	}

	private float getMinutesAsHourFraction() {
		return clock.getMinutes() / 60f;
	}

	private float getMinutesDegrees() {
		// Six degrees per minute, so 15 minutes points the hand at 90 degrees.
		return 6f * clock.getMinutes();
	}

}
