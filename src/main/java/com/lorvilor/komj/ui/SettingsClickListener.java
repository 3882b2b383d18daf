/*
 * Click handler for MenuBar's settings button that calls onSettings on the bar's listener when
 * clicked.
 */
package com.lorvilor.komj.ui;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {

    final MenuBar menu;

    SettingsClickListener(MenuBar menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.listener.onSettings();
    }

}
