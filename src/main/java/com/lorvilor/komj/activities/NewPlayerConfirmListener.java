/*
 * Click listener that calls createPlayer on the held NewPlayerActivity when its view is tapped.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class NewPlayerConfirmListener implements View.OnClickListener {
	final NewPlayerActivity activity;

	NewPlayerConfirmListener(NewPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.createPlayer();
	}
	
}
