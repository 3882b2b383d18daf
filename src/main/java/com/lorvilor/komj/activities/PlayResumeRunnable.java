package com.lorvilor.komj.activities;

import com.lorvilor.komj.audio.MusicManager;

class PlayResumeRunnable implements Runnable {
	final PlayActivity activity;

	 PlayResumeRunnable(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MusicManager.getInstance(activity).playFail();
		activity.showResultScreen();
	}
}
