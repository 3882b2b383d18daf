/*
 * Runnable that calls openTitle on the held LoadActivity when run.
 */
package com.lorvilor.komj.activities;

class OpenTitleRunnable implements Runnable {
	final LoadActivity activity;

	 OpenTitleRunnable(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.openTitle();
	}
}
