package com.lorvilor.komj.activities;

import android.view.View;

class PlayerClickListener implements View.OnClickListener {
	final SelectPlayerActivity activity;
	
	PlayerClickListener(SelectPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.showNewPlayerDialog();
	}
}
