/*
 * Forwards a click on the header's left view to the HeaderBar's left button listener, which must
 * already be set.
 */
package com.lorvilor.komj.ui;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {

    final HeaderBar header;

    HeaderClickListener(HeaderBar header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        header.leftButtonListener.onLeftButtonPushed();
    }

}
