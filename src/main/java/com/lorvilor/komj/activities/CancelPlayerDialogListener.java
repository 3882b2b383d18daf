/*
 * Dialog button handler tied to a SelectPlayerActivity. Its onClick body is empty, so the click
 * runs no action of its own.
 */
package com.lorvilor.komj.activities;

import android.content.DialogInterface;

class CancelPlayerDialogListener implements DialogInterface.OnClickListener {
	final SelectPlayerActivity activity;
	
	CancelPlayerDialogListener(SelectPlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
	}
}
