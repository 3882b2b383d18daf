/*
 * Plays short correct and error sound effects through one SoundPool, loading both clips when it is
 * constructed. Playback is silent until enable() is called, because the enabled flag starts false,
 * and disable() silences it again.
 */
package com.lorvilor.komj.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.lorvilor.komj.RawIds;

public class SoundEffects {

    public static SoundEffects instance;

    private boolean enabled;

    private int correctSoundId;

    private int errorSoundId;

    private SoundPool soundPool;
    private Context context;

    public SoundEffects(Context context) {
        this.context = context;
        // Allows at most two overlapping streams on the music stream.
        this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        this.correctSoundId = loadSound(RawIds.kmcorrect);
        this.errorSoundId = loadSound(RawIds.kmerror);
    }

    /**
     * Creates the shared instance lazily; later calls ignore the context they pass.
     */
    public static SoundEffects getInstance(Context context) {
        if (instance == null) {
            instance = new SoundEffects(context);
        }
        return instance;
    }

    private void playSound(int id) {
        if (enabled) {
            // Full left and right volume, lowest priority, no loop and normal playback rate.
            soundPool.play(id, 1.0f, 1.0f, 0, 0, 1f);
        }
    }

    private int loadSound(int id) {
        // SoundPool loads samples asynchronously, so the returned id may not play right away.
        return soundPool.load(context, id, 0);
    }

    public void playCorrect() {
        playSound(correctSoundId);
    }

    public void playError() {
        playSound(errorSoundId);
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }


}
