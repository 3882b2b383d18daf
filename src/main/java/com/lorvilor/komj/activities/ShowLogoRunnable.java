/*
 * Runnable that calls showLogo on the held LoadActivity when run.
 */
package com.lorvilor.komj.activities;

class ShowLogoRunnable implements Runnable {
	final LoadActivity activity;

	ShowLogoRunnable(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showLogo();
	}
}
