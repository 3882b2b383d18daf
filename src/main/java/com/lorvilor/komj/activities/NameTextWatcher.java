/*
 * Keeps the new-player screen's done control in step with the name field.
 */
package com.lorvilor.komj.activities;

import android.text.Editable;
import android.text.TextWatcher;

class NameTextWatcher implements TextWatcher {
	final NewPlayerActivity activity;

	NameTextWatcher(NewPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only the final text matters: an empty name disables done outright, while any other
		// length leaves the decision to updateDoneButton.
		if (s.length() == 0)
			activity.disableDone();
		else
			activity.updateDoneButton();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
