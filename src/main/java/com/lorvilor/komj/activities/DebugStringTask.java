package com.lorvilor.komj.activities;

class DebugStringTask implements Runnable {
	final DebugActivity activity;

	DebugStringTask(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showMessage(activity.describeNewLevel());
	}
}
