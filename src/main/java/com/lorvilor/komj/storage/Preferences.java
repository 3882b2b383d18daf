/*
 * Reads and writes the app's user settings in one private SharedPreferences file: active player,
 * last selected book, music, sound, a debug hint flag, locale and a one-time flag for the mixed
 * description. open and openShared each build a fresh wrapper over the same file, so separate
 * instances share their data through it. Every setter goes through a put helper that writes one
 * key and commits at once.
 */
package com.lorvilor.komj.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    private SharedPreferences prefs;
    
    private String prefsName = "kom_preferences";
    private String activePlayerKey = "ACTIVE_PLAYER";
    private String musicKey = "MUSIC_ON";
    private String soundKey = "GAMESOUND_ON";
    private String lastBookKey = "LAST_SELECTED_BOOK_NUMBER";
    private String debugHintKey = "DEBUGHINT_ON";
    private String globalLeaderboardKey = "USE_GLOBAL_LEADERBOARD";
    private String globalLeaderboardConfirmedKey = "GLOBAL_LEADERBOARD_USAGE_CONFIRMED";
    private String localeKey = "LOCALE_CODE";
    private String mixedDescriptionKey = "MIXED_DESCRIPTION_SHOWN";
    
    private Preferences(Context context) {
        
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
    
    public static Preferences open(Context context) {
        
        return new Preferences(context);
    }
    
    private void putIntValue(String key, int value) {
        
        SharedPreferences.Editor editor = prefs.edit();
        
        editor.putInt(key, value);
        
        // commit writes synchronously before returning, so a value set here can be read straight
        // away through any other instance.
        editor.commit();
    }

    private void putStringValue(String key, String value) {
        
        SharedPreferences.Editor editor = prefs.edit();
        
        editor.putString(key, value);
        
        editor.commit();
    }
    
    private void putBoolValue(String key, boolean value) {
        
        SharedPreferences.Editor editor = prefs.edit();
        
        editor.putBoolean(key, value);
        
        editor.commit();
    }
    
    public static Preferences openShared(Context context) {
        
        return new Preferences(context);
    }
    
    /**
     * Returns -1 when no player has been stored.
     */
    public int getActivePlayer() {
        
        return prefs.getInt(activePlayerKey, -1);
    }
    
    public void setActivePlayer(int playerId) {
        
        putIntValue(activePlayerKey, playerId);
    }
    
    public void setLocale(String code) {
        
        putStringValue(localeKey, code);
    }
    
    public void setMusicOn(boolean musicOn) {
        
        putBoolValue(musicKey, musicOn);
    }
    
    /**
     * -1 means no book is remembered; clearLastBook writes that same value back rather than
     * removing the key.
     */
    public int getLastBook() {
        
        return prefs.getInt(lastBookKey, -1);
    }
    
    public void setLastBook(int lastBook) {
        
        putIntValue(lastBookKey, lastBook);
    }
    
    public void setSoundOn(boolean soundOn) {
        
        putBoolValue(soundKey, soundOn);
    }
    
    public void clearLastBook() {
        
        putIntValue(lastBookKey, -1);
    }

    public void setDebugHint(boolean debugHint) {
        
        putBoolValue(debugHintKey, debugHint);
    }
    
    /**
     * Music and sound default to on when never set; the debug hint and mixed flags default to off.
     */
    public boolean isMusicOn() {
        
        return prefs.getBoolean(musicKey, true);
    }
    
    public boolean isMixedShown() {
        
        return prefs.getBoolean(mixedDescriptionKey, false);
    }
    
    /**
     * Once marked, isMixedShown stays true, since nothing in this class writes false to that key.
     */
    public void markMixedShown() {
        
        putBoolValue(mixedDescriptionKey, true);
    }
    
    public boolean isSoundOn() {
        
        return prefs.getBoolean(soundKey, true);
    }
    
    public boolean isDebugHint() {

        return prefs.getBoolean(debugHintKey, false);
    }
    
    /**
     * Returns null until a locale code has been saved.
     */
    public String getLocale() {
        
        return prefs.getString(localeKey, null);
    }
}
