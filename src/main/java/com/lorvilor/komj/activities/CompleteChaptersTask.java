/*
 * Runnable that calls grantDefault on the given debug activity, then reports a fixed completion
 * message through it.
 */
package com.lorvilor.komj.activities;

class CompleteChaptersTask implements Runnable {
	final DebugActivity activity;

	CompleteChaptersTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.grantDefault();
		activity.showMessage("Completing chapters...done");
	}
}
