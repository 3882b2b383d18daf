package com.lorvilor.komj.ui;

/**
 * Receives clicks on the menu bar buttons.
 */
public interface MenuListener {

    /**
     * Each method runs once for every click on the matching MenuBar button.
     */
    void onBack();

    void onRepeat();

    void onSettings();

    void onAchievements();

    void onChangeUser();

}
