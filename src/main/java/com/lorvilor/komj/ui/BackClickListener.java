/*
 * Click handler for MenuBar's back button that calls onBack on the bar's listener at click time.
 */
package com.lorvilor.komj.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MenuBar menu;

    BackClickListener(MenuBar menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View arg0) {
        menu.listener.onBack();
    }

}
