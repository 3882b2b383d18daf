package com.lorvilor.komj.activities;

class LoadStepBRunnable implements Runnable {
	final LoadActivity activity;

	LoadStepBRunnable(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.isLocked();
	}
}
