/*
 * Callback through which a question layout reports correct or wrong taps with the tapped option's
 * placement.
 */
package com.lorvilor.komj.activities;

import android.widget.RelativeLayout;

public interface OptionListener {
    void onCorrect(RelativeLayout.LayoutParams layoutParams);

    void onWrong(RelativeLayout.LayoutParams layoutParams);
}
