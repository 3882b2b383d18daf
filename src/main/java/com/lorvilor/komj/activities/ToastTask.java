/*
 * Runnable that closes the debug activity's progress dialog, then shows msg as a short toast.
 */
package com.lorvilor.komj.activities;

import android.widget.Toast;

class ToastTask implements Runnable {
	final DebugActivity activity;
	final String msg;

	ToastTask(DebugActivity activity, String msg) {
		this.activity = activity;
		this.msg = msg;
	}

	@Override
	public void run() {
		// The dialog is dismissed first, so it is gone before the toast appears.
		activity.progressDialog.dismiss();
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
}
