/*
 * Callbacks for when the win, fail or level-up sounds finish.
 */
package com.lorvilor.komj.audio;

public interface MusicListener {
    void onWinFinished();
    void onFailFinished();
    void onLevelUpFinished();
}
