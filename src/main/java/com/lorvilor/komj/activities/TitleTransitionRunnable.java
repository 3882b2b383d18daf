/*
 * Runnable that calls openFirstScreen on the TitleActivity it holds when run.
 */
package com.lorvilor.komj.activities;

class TitleTransitionRunnable implements Runnable {
	final TitleActivity activity;

	TitleTransitionRunnable(TitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.openFirstScreen();
	}
}
