/*
 * Sets a text view's color to ColorPalette.getHighlightDark() on press and back to getHighlight()
 * on release.
 */
package com.lorvilor.komj.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorvilor.komj.theme.ColorPalette;

class TouchColorListener implements View.OnTouchListener {

    final TouchColorTextView textView;

    TouchColorListener(TouchColorTextView textView) {
        this.textView = textView;
    }

    /**
     * Returning false leaves the event unconsumed, so click handling on the view still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TextView textView = (TextView) view;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            textView.setTextColor(ColorPalette.getHighlightDark());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            textView.setTextColor(ColorPalette.getHighlight());
        }
        return false;
    }

}
