/*
 * Click handler for MenuBar's change-user button that calls onChangeUser on the bar's listener
 * when clicked.
 */
package com.lorvilor.komj.ui;

import android.view.View;

class ChangeUserClickListener implements View.OnClickListener {

    final MenuBar menu;

    ChangeUserClickListener(MenuBar menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.listener.onChangeUser();
    }

}
