/*
 * Finishes the wrapped activity whenever a dialog button is clicked, whatever button was pressed.
 */
package com.lorvilor.komj.activities;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnClickListener implements android.content.DialogInterface.OnClickListener {
    private final Activity activity;

    FinishOnClickListener(Activity finishableActivity) {
        this.activity = finishableActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
