/*
 * Runnable that calls grantNullAndTimed on the given debug activity, then reports a fixed
 * completion message through it.
 */
package com.lorvilor.komj.activities;

class TopLevelAllChaptersTask implements Runnable {
	final DebugActivity activity;

	TopLevelAllChaptersTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.grantNullAndTimed();
		activity.showMessage("Going towards top level with all chapters completed...done");
	}
}
