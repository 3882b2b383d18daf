/*
 * Click listener for the play screen whose click handler has an empty body, so taps on its view do
 * nothing.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class PlayEmptyClickListener implements View.OnClickListener {
	final PlayActivity activity;

	PlayEmptyClickListener(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
	}
}
