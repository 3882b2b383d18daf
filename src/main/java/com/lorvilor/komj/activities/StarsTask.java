/*
 * Runnable that calls grantRepeat on the given debug activity, then reports a fixed completion
 * message through it.
 */
package com.lorvilor.komj.activities;

class StarsTask implements Runnable {
	final DebugActivity activity;

	StarsTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.grantRepeat();
		activity.showMessage("Obtaining stars...done");
	}
}
