/*
 * Click listener set on the header bar; its click handler has an empty body, so taps do nothing.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {
	final HeaderActivity activity;
	

	HeaderClickListener(HeaderActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
	}
}
