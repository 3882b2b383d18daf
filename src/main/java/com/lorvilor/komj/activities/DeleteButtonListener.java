/*
 * Button handler that calls toggleDeleteMode on the SelectPlayerActivity it was built with, once
 * per click.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class DeleteButtonListener implements View.OnClickListener {
	final SelectPlayerActivity activity;
	
	DeleteButtonListener(SelectPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.toggleDeleteMode();
	}
}
