/*
 * Runnable that calls grantUnplayedAward on the given debug activity, then reports a fixed
 * completion message through it.
 */
package com.lorvilor.komj.activities;

class UnlockChaptersTask implements Runnable {
	final DebugActivity activity;

	UnlockChaptersTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.grantUnplayedAward();
		activity.showMessage("Unlocking all chapters...done");
	}
}
