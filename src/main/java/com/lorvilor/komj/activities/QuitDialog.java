/*
 * Builds a quit confirmation dialog. Its positive button uses a FinishOnClickListener for the
 * given activity, and its negative button has no listener, so it only closes the dialog.
 */
package com.lorvilor.komj.activities;

import android.app.Activity;
import android.app.AlertDialog;

import com.lorvilor.komj.StringIds;

public class QuitDialog {
	public static AlertDialog createQuitDialog(final Activity activity) {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(activity);
		quitDialog.setPositiveButton(StringIds._REALLY_QUIT_QUIT, new FinishOnClickListener(activity));
		quitDialog.setNegativeButton(StringIds._NO, null);
		quitDialog.setMessage(StringIds._REALLY_QUIT);

		return quitDialog.create();
	}
}
