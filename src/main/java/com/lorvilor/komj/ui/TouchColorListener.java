package com.lorvilor.komj.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorvilor.komj.theme.ThemeColors;

class TouchColorListener implements View.OnTouchListener {

    final TouchColorTextView textView;

    TouchColorListener(TouchColorTextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TextView textView = (TextView) view;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            textView.setTextColor(ThemeColors.getHighlightDark());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            textView.setTextColor(ThemeColors.getHighlight());
        }
        return false;
    }

}
