/*
 * Callback interface with one method per cheat action, covering hints, locale, chapter unlocking
 * and completion, stars and level progress.
 */
package com.lorvilor.komj.activities.menu;

public interface CheatListener {
    void onHintToggled(boolean hintEnabled);

    void onResetLocale();

    void onUnlockAllChapters();

    void onLevelUp();

    void onSetLocalizedName();

    void onObtainAllStars();

    void onObtainAllStarsButLast();

    void onCompleteAllChaptersButLast();

    void onAlmostMonarch();

    void onAlmostMonarchAllChaptersCompleted();
}
