/*
 * Shows a pressed background on a menu cell while a finger is down and clears it on release or
 * cancel.
 */
package com.lorvilor.komj.activities.menu;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class CellTouchListener implements View.OnTouchListener {
    final BaseMenu owner;
    private final int position;

    CellTouchListener(BaseMenu owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundResource(owner.cellSelectionDrawable(position, owner.cells.length));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.setBackgroundColor(Color.TRANSPARENT);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setBackgroundColor(Color.TRANSPARENT);
        }

        // Returning false leaves the event unconsumed, so the cell's click listener still fires.
        return false;
    }
}
