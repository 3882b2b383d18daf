/*
 * A TextView that changes its text color on touch through an attached TouchColorListener.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.widget.TextView;

public class TouchColorTextView extends TextView {

    public TouchColorTextView(Context context) {
        super(context);
        setOnTouchListener(new TouchColorListener(this));
    }

}
