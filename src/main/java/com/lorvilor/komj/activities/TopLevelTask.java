/*
 * Runnable that calls grantTimed on the given debug activity, then reports a fixed completion
 * message through it.
 */
package com.lorvilor.komj.activities;

class TopLevelTask implements Runnable {
	final DebugActivity activity;

	TopLevelTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.grantTimed();
		activity.showMessage("Going towards top level...done");
	}
}
