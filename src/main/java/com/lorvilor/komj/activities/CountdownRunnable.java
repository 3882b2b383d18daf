/*
 * Runnable that runs the play screen's countdown: it reposts itself every second and decrements
 * activity.countdown while the count is positive, then starts the round.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.audio.MusicManager;

class CountdownRunnable implements Runnable {
	final PlayActivity activity;

	CountdownRunnable(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The answer track starts only on the tick where the count is exactly 3. At zero,
		// background music begins only when no resume is pending.
		if (activity.countdown == 3) {
			MusicManager.getInstance(activity).playAnswerTrack();
		}
		if (activity.countdown > 0) {
			activity.titleLabel.setText(Integer.toString(activity.countdown));
			activity.titleLabel.startAnimation(activity.createFadeScaleAnimation());
			activity.handler.postDelayed(this, 1000);
			activity.countdown--;
		} else {
			activity.slideToNext();
			activity.markStart();
			if (!activity.isResumeNeeded()) {
				MusicManager.getInstance(activity).beginBackground();
			}
			activity.header.select();
		}
	}
}
