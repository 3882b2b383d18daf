/*
 * Gives a button pressed feedback by swapping its background and text colour on touch down and
 * restoring the normal look on release or cancel.
 */
package com.lorvilor.komj.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.lorvilor.komj.DrawableIds;

class ButtonTouchListener implements View.OnTouchListener {
    final StyledButton button;

    ButtonTouchListener(StyledButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Button b = (Button) v;
        if ( event.getAction() == MotionEvent.ACTION_DOWN) {
            b.setBackgroundResource(DrawableIds.kom_fs_button_clicked);
            b.setTextColor(Color.BLACK);
        }
        else if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            b.setBackgroundResource(DrawableIds.kom_fs_button);
            b.setTextColor(Color.WHITE);
        }

        // Returning false leaves the event unconsumed, so the button still runs its normal click
        // handling.
        return false;
    }
}
