/*
 * Start button handler that finishes StartActivity and fades to SelectBookActivity.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class StartButtonListener implements View.OnClickListener {
	final StartActivity activity;
	
	StartButtonListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
		activity.fadeToScreen(SelectBookActivity.class);
	}
}
