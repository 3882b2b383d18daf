/*
 * Runnable that opens the result screen with the play activity's lives as stars, its bonus time as
 * score and the chapter id.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;

import com.lorvilor.komj.storage.IntentKeys;

class ShowResultRunnable implements Runnable {
	final PlayActivity activity;

	 ShowResultRunnable(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent (activity,ResultActivity.class);
		intent.putExtra(IntentKeys.starsKey, activity.lives);
		intent.putExtra(IntentKeys.scoreKey, activity.bonusTime);
		intent.putExtra(IntentKeys.chapterIdKey, activity.chapter.getChapterId());
		// fadeToIntent marks the transition so music keeps playing, and finishing afterwards means
		// back does not return to the finished round.
		activity.fadeToIntent(intent);
		activity.finish();

	}
}
