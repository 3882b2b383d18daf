/*
 * Runnable that shows the debug activity's description of the player's new level as a message.
 */
package com.lorvilor.komj.activities;

class LevelUpTask implements Runnable {
	final DebugActivity activity;

	LevelUpTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showMessage(activity.describeNewLevel());
	}
}
