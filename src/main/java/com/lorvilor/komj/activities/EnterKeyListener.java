/*
 * Editor action listener that treats the keyboard's Done action like the confirm button, creating
 * the player only while the done button is enabled.
 */
package com.lorvilor.komj.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EnterKeyListener implements TextView.OnEditorActionListener {
	final NewPlayerActivity activity;

	EnterKeyListener(NewPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId,
			KeyEvent keyEvent) {
		boolean handled = false;
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			if (activity.doneButton.isEnabled()) {
				activity.createPlayer();
				handled = true;
			}
		}
		// Returning false leaves other actions, and Done on a disabled button, to the default
		// editor handling.
		return handled;
	}
}
