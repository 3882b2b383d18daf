/*
 * Click handler for MenuBar's achievements button that forwards each click to the bar's current
 * MenuListener.
 */
package com.lorvilor.komj.ui;

import android.view.View;

class AchievementsClickListener implements View.OnClickListener {

    final MenuBar menu;

    AchievementsClickListener(MenuBar menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.listener.onAchievements();
    }

}
