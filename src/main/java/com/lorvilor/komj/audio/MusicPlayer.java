package com.lorvilor.komj.audio;

import android.content.Context;
import android.media.MediaPlayer;

import com.lorvilor.komj.RawIds;

/**
 * Owns every MediaPlayer. One-shot players release themselves on completion and are rebuilt. Main
 * and background loop and are freed only by the stop calls.
 */
public class MusicPlayer implements MediaPlayer.OnCompletionListener {
    // Make into singleton.
    private static MusicPlayer instance;

    // True while music is enabled.
    private boolean enabled;

    // Win and fail music.
    private MediaPlayer winPlayer;
    private MediaPlayer failPlayer;
    private MediaPlayer levelUpPlayer;

    // Background music.
    private MediaPlayer backgroundPlayer;

    // Main music.
    private MediaPlayer mainPlayer;

    // Round sound effect.
    private MediaPlayer roundPlayer;

    // Provide access to usual context.
    private Context context;
    private MusicListener listener;

    /**
     * Get the singleton instance.
     * @param context an usual context
     * @return the instance.
     */
    public static MusicPlayer getInstance(Context context) {
        // The first caller's context is kept; later contexts are ignored.
        if (instance == null) {
            instance = new MusicPlayer(context);
        }
        return instance;
    }

    /**
     * Construct with specified context.
     * @param context an usual context.
     */
    private MusicPlayer(Context context) {
        this.context = context;
    }

    /**
     * Create a simple one shot player, will be released after
     * playing once.
     * @param id the resource id of the track.
     * @return the player.
     */
    private MediaPlayer createPlayer(int id) {
        // MediaPlayer.create returns null if the resource cannot be prepared. Every start call
        // checks for null.
        MediaPlayer player = MediaPlayer.create(context, id);
        if (player != null) {
            player.setOnCompletionListener(this);
        }
        return player;
    }

    /**
     * Create a looping player for use in background or main.
     * @param id the resource id of the music
     * @return the player.
     */
    private MediaPlayer createLoopingPlayer(int id) {
        MediaPlayer result = MediaPlayer.create(context, id);
        if (result != null) {
            // Gets no completion listener, so onCompletion never releases a looping player.
            result.setLooping(true);
        }
        return result;
    }


    /**
     * Enable music and load the players.
     */
    public void start() {
        // Must come first, because loadMainPlayer and loadBackgroundPlayer do nothing while
        // disabled.
        this.enabled = true;
        winPlayer = createPlayer(RawIds.kmjr_win);
        failPlayer = createPlayer(RawIds.kmjr_fail);
        levelUpPlayer = createPlayer(RawIds.kmjr_lvlup);
        roundPlayer = createPlayer(RawIds.kmjr_play_1);
        loadMainPlayer();
        loadBackgroundPlayer();
    }

    public void setListener(MusicListener listener) {
        this.listener = listener;
    }

    /**
     * Release resources.
     */
    public void release() {
        // Frees only the one-shot players. Main and background are freed by stopMain and
        // stopBackground.
        enabled = false;
        if (winPlayer != null) {
            winPlayer.release();
            winPlayer = null;
        }
        if (failPlayer != null) {
            failPlayer.release();
            failPlayer = null;
        }
        if (levelUpPlayer != null) {
            levelUpPlayer.release();
            levelUpPlayer = null;
        }
        if (roundPlayer != null) {
            roundPlayer.release();
            roundPlayer = null;
        }
    }

    /**
     * start() loads fresh players before main begins.
     */
    public void restart() {
        start();
        playMain();
    }

    public void destroy() {
        // The stops must run before release(), because they do nothing once enabled is false.
        stopMain();
        stopBackground();
        release();
    }

    public void playRoundTrack() {
        if (enabled) {
            if (roundPlayer != null) {
                roundPlayer.start();
            }
        }
    }

    public void playLevelUp() {
        if (enabled) {
            if (levelUpPlayer != null) {
                levelUpPlayer.start();
            }
        }
    }

    /**
     * Called to play win sound.
     */
    public void playWin() {
        if (enabled) {
            if (winPlayer != null) {
                winPlayer.start();
            }
        }
    }

    /**
     * Called to play fail sound.
     */
    public void playFail() {
        if (enabled) {
            if (failPlayer != null) {
                failPlayer.start();
            }
        }
    }

    /**
     * Start the main music.
     */
    public synchronized void playMain() {
        if (enabled) {
            // A stopped main player was released and nulled, so it is rebuilt here.
            if (mainPlayer == null) {
                loadMainPlayer();
            }
            if (mainPlayer != null) {
                mainPlayer.start();
            }
        }
    }

    /**
     * Called to start background music.
     */
    public synchronized void playBackground() {
        if (enabled) {
            if (backgroundPlayer == null) {
                loadBackgroundPlayer();
            }
            if (backgroundPlayer != null) {
                backgroundPlayer.start();
            }
        }
    }

    /**
     * Stop the background music.
     */
    public synchronized void stopBackground() {
        if (enabled) {
            if (backgroundPlayer != null) {
                // Released and nulled; playBackground builds a new one on demand.
                backgroundPlayer.stop();
                backgroundPlayer.release();
                backgroundPlayer = null;
            }
        }
    }

    /**
     * Load the main player from a resource.
     */
    public void loadMainPlayer() {
        if (enabled) {
            mainPlayer = createLoopingPlayer(RawIds.kmjr_main);
        }
    }

    /**
     * Load the background player from a resource.
     */
    public void loadBackgroundPlayer() {
        if (enabled) {
            backgroundPlayer = createLoopingPlayer(RawIds.kmjr_play_2);
        }
    }

    /**
     * Stop the main player.
     */
    public synchronized void stopMain() {
        if (enabled) {
            if (mainPlayer != null) {
                mainPlayer.stop();
                mainPlayer.release();
                mainPlayer =  null;
            }
        }
    }

    /**
     * Pause the main music.
     */
    public synchronized void pauseMain() {
        // Runs even when disabled. The isPlaying check keeps pause from being called on an idle
        // player.
        if (mainPlayer != null) {
            if (mainPlayer.isPlaying()) {
                mainPlayer.pause();
            }
        }
    }

    /**
     * Callback for when a player completes normally (not because of a stop).
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The comparisons below still match, because the fields hold the same reference until they
        // are reassigned. Each finished player is replaced before the listener runs, so the sound
        // can play again at once.
        mp.release();
        if (mp == winPlayer) {
            winPlayer = createPlayer(RawIds.kmjr_win);
            if (listener != null) {
                listener.onWinFinished();
            }
        } else if (mp == failPlayer) {
            failPlayer = createPlayer(RawIds.kmjr_fail);
            if (listener != null) {
                listener.onFailFinished();
            }
        } else if (mp == levelUpPlayer) {
            levelUpPlayer = createPlayer(RawIds.kmjr_lvlup);
            if (listener != null) {
                listener.onLevelUpFinished();
            }
        } else if (mp == roundPlayer) {
            // The round track notifies no listener.
            roundPlayer = createPlayer(RawIds.kmjr_play_1);
        }
    }

    /**
     * Pause the background music.
     */
    public synchronized void pauseBackground() {
        if (backgroundPlayer != null) {
            if (backgroundPlayer.isPlaying()) {
                backgroundPlayer.pause();
            }
        }
    }
}
