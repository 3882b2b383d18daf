package com.lorvilor.komj.activities;

import android.view.View;

class NewPlayerActionListener implements View.OnClickListener {
	final NewPlayerActivity activity;

	NewPlayerActionListener(NewPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectFemale();
	}
	
}
