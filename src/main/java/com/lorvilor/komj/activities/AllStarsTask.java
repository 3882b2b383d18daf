/*
 * Runnable that calls grantLowStar on the given debug activity, then reports a fixed completion
 * message through it.
 */
package com.lorvilor.komj.activities;

class AllStarsTask implements Runnable {
	final DebugActivity activity;

	AllStarsTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.grantLowStar();
		activity.showMessage("Obtaining all stars...done");
	}
}
