package com.lorvilor.komj.activities;

class LoadStepARunnable implements Runnable {
	final LoadActivity activity;

	 LoadStepARunnable(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.onBackSelected();
	}
}
