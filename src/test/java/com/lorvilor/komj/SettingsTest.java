/*
 * Opens the settings screen from the start screen of an active player and checks each entry by its
 * effect. The music and sound switches change both the stored preference and the enabled flag of
 * the audio singletons. The language entry relabels the screens, and the about and store entries
 * open their targets. Tapping and intent lookup come from AchievementsTest helpers, and audio
 * state is read from private fields through ReflectionHelpers.
 */
package com.lorvilor.komj;

import static com.lorvilor.komj.AchievementsTest.app;
import static com.lorvilor.komj.AchievementsTest.opened;
import static com.lorvilor.komj.AchievementsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.lorvilor.komj.activities.AboutActivity;
import com.lorvilor.komj.activities.LanguageActivity;
import com.lorvilor.komj.activities.SettingsActivity;
import com.lorvilor.komj.audio.MusicPlayer;
import com.lorvilor.komj.audio.SoundEffects;
import com.lorvilor.komj.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

// Issue 7: settings reached from the start screen: music and sound switches, language, about, store links.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Activity settings() {
        // A stored active player makes the launch land on the start screen, whose first menu
        // button opens settings.
        AppDriver.savePlayer("Al", true, 0);
        Preferences.openShared(app()).setActivePlayer(0);
        Activity start = AppDriver.launch();
        AchievementsTest.menuButton(start, 0).performClick();
        Activity settings = AppDriver.next(start, 500);
        assertTrue(settings instanceof SettingsActivity);
        return settings;
    }

    private static boolean enabled(Object audio) {
        // Reads the private enabled flag of either audio singleton; the boolean return type fixes
        // the field's expected type.
        return ReflectionHelpers.getField(audio, "enabled");
    }

    @Test
    public void musicAndSoundSwitchesAreStoredAndApplied() {
        // Gives every data source an empty media info so that Robolectric's media player accepts
        // the music the app loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Activity settings = settings();
        Preferences preferences = Preferences.openShared(app());
        assertTrue(enabled(MusicPlayer.getInstance(app())) && enabled(SoundEffects.getInstance(app())));
        // Taken before switching off, because the END state checked below is the released state of
        // this particular player object.
        MediaPlayer background = ReflectionHelpers.getField(MusicPlayer.getInstance(app()), "backgroundPlayer");

        // Each tap flips the switch: the first turns it off, the second turns it on again.
        tap(settings, "Music");
        assertFalse(preferences.isMusicOn());
        assertFalse(enabled(MusicPlayer.getInstance(app())));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(background).getState());
        tap(settings, "Music");
        assertTrue(preferences.isMusicOn());
        assertTrue(enabled(MusicPlayer.getInstance(app())));

        tap(settings, "Sound");
        assertFalse(preferences.isSoundOn());
        assertFalse(enabled(SoundEffects.getInstance(app())));
        tap(settings, "Sound");
        assertTrue(preferences.isSoundOn());
        assertTrue(enabled(SoundEffects.getInstance(app())));
    }

    @Test
    public void svenskaTurnsTheTextsSwedish() {
        // The language entry is followed to its intent and opened, and the screen is checked in
        // English first.
        Activity language = AppDriver.open(opened(settings(), "Language"));
        assertTrue(language instanceof LanguageActivity);
        assertTrue(AppDriver.texts(language).contains("Language"));

        // Choosing Swedish stores locale sv and relabels the open screen at once, without
        // reopening it.
        tap(language, "Svenska");
        assertEquals("sv", Preferences.openShared(app()).getLocale());
        assertTrue(AppDriver.texts(language).contains("Språk"));

        // Back returns to settings, which must also come up in Swedish.
        language.onBackPressed();
        Activity settings = AppDriver.next(language, 500);
        assertTrue(settings instanceof SettingsActivity);
        assertTrue(AppDriver.texts(settings).containsAll(Arrays.asList("Inställningar", "Musik", "Ljud", "Fler spel")));
    }

    @Test
    public void aboutShowsTheFreeEditionTitle() {
        Activity about = AppDriver.open(opened(settings(), "About"));
        assertTrue(about instanceof AboutActivity);
        assertTrue(AppDriver.texts(about).contains("KOM Junior Free 1.0.3"));
    }

    @Test
    public void storeLinksOpenTheirMarketPages() {
        Activity settings = settings();
        // Each store entry must send a view intent whose data is its own store page URI.
        assertStore("market://details?id=com.lorvilor.komjfree", opened(settings, "Rate the game"));
        assertStore("market://details?id=com.lorvilor.komj", opened(settings, "KOM Junior"));
        assertStore("market://details?id=com.lorvilor.kom", opened(settings, "KOM"));
    }

    private static void assertStore(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
