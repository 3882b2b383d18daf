package com.lorvilor.komj.audio;

import android.content.Context;

/**
 * Decides when the main track may resume after a one-shot sound. It registers itself as the
 * player's listener before each such sound.
 */
public class MusicManager implements MusicListener {
    // Make into singleton.
    private static MusicManager instance;

    // Track which sounds are playing.
    private boolean roundTrackActive;
    private boolean backgroundActive;
    private boolean levelUpActive;
    private boolean suspended;

    // Provide access to usual context.
    private Context context;

    /**
     * Get the instance.
     * @param context an usual context
     * @return the instance.
     */
    public static MusicManager getInstance(Context context) {
        // The first caller's context is kept; later calls ignore their context.
        if (instance == null) {
            instance = new MusicManager(context);
        }
        return instance;
    }

    /**
     * Create with the specified context.
     * @param context an usual context.
     */
    private MusicManager(Context context) {
        this.context = context;
    }

    private MusicPlayer getPlayer() {
        return MusicPlayer.getInstance(context);
    }

    /**
     * Keep the main track from being resumed
     * when a sound finishes.
     */
    public synchronized void suspend() {
        suspended = true;
    }

    /**
     * Allow the main track to be resumed again.
     */
    public synchronized void resume() {
        suspended = false;
    }

    /**
     * Pause the main track.
     */
    public synchronized void pauseMain() {
        getPlayer().pauseMain();
    }

    /**
     * Play the main track.
     */
    public synchronized void playMain() {
        getPlayer().playMain();
    }

    /**
     * Pause the background music.
     */
    public synchronized void pauseBackground() {
        getPlayer().pauseBackground();
    }

    /**
     * Start the background music.
     */
    public synchronized void playBackground() {
        beginBackground();
    }

    /**
     * Pause the main track and play the round track.
     */
    public synchronized void playAnswerTrack() {
        // Only beginBackground clears this flag. While it is set, finishing sounds never restart
        // main.
        roundTrackActive = true;
        getPlayer().pauseMain();
        getPlayer().playRoundTrack();
    }

    /**
     * Start the background music.
     */
    public synchronized void beginBackground() {
        roundTrackActive = false;
        backgroundActive = true;
        getPlayer().playBackground();
    }

    /**
     * Stop the background music.
     */
    public synchronized void stopBackground() {
        backgroundActive = false;
        getPlayer().stopBackground();
    }

    /**
     * Called to play win sound.
     */
    public synchronized void playWin() {
        // Background is stopped first, so backgroundActive is already false when onWinFinished
        // checks it.
        stopBackground();
        getPlayer().setListener(this);
        getPlayer().playWin();
    }

    /**
     * Called to play fail sound.
     */
    public synchronized void playFail() {
        stopBackground();
        getPlayer().setListener(this);
        getPlayer().playFail();
    }

    /**
     * Called to level up sound.
     */
    public synchronized void playLevelUp() {
        // While set, resumeMain does nothing. A win or fail that ends during the level-up sound
        // leaves main paused.
        levelUpActive = true;
        getPlayer().pauseMain();
        getPlayer().setListener(this);
        getPlayer().playLevelUp();
    }

    /**
     * Called when any sound finished to resume main.
     */
    public synchronized void resumeMain() {
        if (!levelUpActive) {
            getPlayer().playMain();
        }
    }

    @Override
    public void onWinFinished() {
        // Main resumes only when neither the round nor the background track is active and
        // suspend() is not in effect.
        if (!roundTrackActive && !backgroundActive) {
            if (!suspended) {
                resumeMain();
            }
        }
    }

    @Override
    public void onFailFinished() {
        if (!roundTrackActive && !backgroundActive) {
            if (!suspended) {
                resumeMain();
            }
        }
    }

    @Override
    public void onLevelUpFinished() {
        // Cleared before the checks so that resumeMain below can actually start main.
        levelUpActive = false;
        if (!roundTrackActive && !backgroundActive) {
            if (!suspended) {
                resumeMain();
            }
        }
    }


}
