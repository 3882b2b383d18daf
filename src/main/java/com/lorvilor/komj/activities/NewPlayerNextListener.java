package com.lorvilor.komj.activities;

import android.view.View;

class NewPlayerNextListener implements View.OnClickListener {
	final NewPlayerActivity activity;

	NewPlayerNextListener(NewPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectMale();
	}
	
}
