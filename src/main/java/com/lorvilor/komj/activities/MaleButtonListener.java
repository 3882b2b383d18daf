/*
 * Click listener that forwards a tap to selectMale on the held NewPlayerActivity.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class MaleButtonListener implements View.OnClickListener {
	final NewPlayerActivity activity;

	MaleButtonListener(NewPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectMale();
	}
	
}
