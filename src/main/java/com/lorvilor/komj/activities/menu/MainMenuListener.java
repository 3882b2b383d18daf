/*
 * Callbacks for opening the Kom game or the full-game entry.
 */
package com.lorvilor.komj.activities.menu;

public interface MainMenuListener {
    void onKomClicked();

    void onFullGameClicked();
}
