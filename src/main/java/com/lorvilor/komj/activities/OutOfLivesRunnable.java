/*
 * Runnable that plays the fail sound and then moves the play activity on to its result screen.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.audio.MusicManager;

class OutOfLivesRunnable implements Runnable {
	final PlayActivity activity;

	 OutOfLivesRunnable(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MusicManager.getInstance(activity).playFail();
		activity.showResultScreen();
	}
}
