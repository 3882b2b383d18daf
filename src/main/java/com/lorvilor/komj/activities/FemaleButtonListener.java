/*
 * Click listener that forwards a tap to selectFemale on the held NewPlayerActivity.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class FemaleButtonListener implements View.OnClickListener {
	final NewPlayerActivity activity;

	FemaleButtonListener(NewPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectFemale();
	}
	
}
