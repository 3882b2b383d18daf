/*
 * Central list of string keys, so the code that stores a value and the code that reads it agree on
 * the name.
 */
package com.lorvilor.komj.storage;

public class IntentKeys {

    /**
     * Fields are public, static and not final, so any class can reassign a key at runtime, and
     * every later lookup then uses the new string.
     */
    public static String widthKey = "WIDTH";
    public static String heightKey = "HEIGHT";
    
    public static String starsKey = "STARS";
    public static String scoreKey = "SCORE";
    
    public static String chapterIdKey = "CHAPTER_ID";
    public static String bookIdKey = "BOOK_ID";

    public static String bookNumberKey = "BOOK_NUMBER";
    
    public static String leaderboardNumberKey = "LEADERBOARD_NUMBER";
    
    public static String chapterNumberKey = "CHAPTER_NUMBER";
    
    public static String playerNameKey = "PLAYER_NAME";
    public static String playerIdKey = "PLAYER_ID";

    public static String createFirstPlayerKey = "CREATE_FIRST_PLAYER";

    public static String lastPlayedChapterNumberKey = "LAST_PLAYED_CHAPTER_NUMBER";
    
    public static String downloadGlobalLeaderboardKey = "DOWNLOAD_GLOBAL_LEADERBOARD";

    public static String resultOriginKey = "RESULT_ORIGIN";
    
    /**
     * The played-prefixed keys are distinct from bookIdKey and chapterNumberKey, so both sets of
     * values can be carried together without clashing.
     */
    public static String playedBookIdKey = "PLAYED_BOOK_ID";
    public static String playedChapterNumberKey = "PLAYED_CHAPTER_NUMBER";
    public static String playedBookNameKey = "PLAYED_BOOK_NAME";
    
    public static String forceFinishKey = "FORCE_FINISH";
}
