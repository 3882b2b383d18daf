/*
 * Handles the first press on one answer option. It detaches itself from the touched view, looks up
 * the option child inside that view, and reports a correct or wrong answer to the question layout.
 * The report carries fresh layout parameters for this listener's option index.
 */
package com.lorvilor.komj.activities;

import android.view.MotionEvent;
import android.view.View;

import com.lorvilor.komj.ViewIds;

class OptionTouchListener implements View.OnTouchListener {
    final QuestionLayout view;
    private int option;

    public OptionTouchListener(QuestionLayout questionView, int option) {
        this.view = questionView;
        this.option = option;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean consumed = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Removing the listener first means each option reacts to one press only; later
            // touches on it are no longer handled here.
            view.setOnTouchListener(null);
            View option = view.findViewById(ViewIds.option_identifier);
            if (this.view.isCorrectOption(option)) {
                this.view.notifyCorrect(option, this.view.optionLayoutParams(this.option));
            } else {
                this.view.onWrongAnswer(option, this.view.optionLayoutParams(this.option));
            }
            consumed = true;
        }
        // Only ACTION_DOWN is consumed; every other action returns false.
        return consumed;
    }
}
