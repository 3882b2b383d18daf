/*
 * Click handler for MenuBar's repeat button that calls onRepeat on the bar's listener when
 * clicked.
 */
package com.lorvilor.komj.ui;

import android.view.View;

class RepeatClickListener implements View.OnClickListener {

    final MenuBar menu;

    RepeatClickListener(MenuBar menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.listener.onRepeat();
    }

}
