/*
 * Click handler set on the dimmed overlay behind a message; because onClick does nothing, a tap
 * there reaches no view below and the message stays open.
 */
package com.lorvilor.komj.message;

import android.view.View;

class DismissListener implements View.OnClickListener {

    final MessagePresenter presenter ;

    DismissListener(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Consumes clicks on the overlay.
    }

}
