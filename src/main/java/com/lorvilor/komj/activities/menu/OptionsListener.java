/*
 * Callbacks for the language, back, music and sound actions.
 */
package com.lorvilor.komj.activities.menu;

public interface OptionsListener {
    void onLanguageClicked();

    void onBackClicked();

    void onMusicToggled(boolean musicOn);

    void onSoundToggled(boolean soundOn);
}
