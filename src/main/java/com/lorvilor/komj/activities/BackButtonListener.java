/*
 * Click listener that passes a button tap to the held BaseActivity's onBackPressed, just as a
 * hardware back press would.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
	final BaseActivity activity;

	BackButtonListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onBackPressed();
	}
}
