/*
 * Column names of table ZPLAYER, the list of columns a player query selects, and a where-clause
 * helper on the player number.
 */
package com.lorvilor.komj.progress2;

import com.lorvilor.komj.database.Strings;

public class PlayerSchema {
	/**
	 * Primary key; DbRecord.update matches it and PlayerDataCleaner deletes by it.
	 */
	public static final String UNIQUE_ID = "Z_PK";
    public static final String ALL_CHAPTERS_COMPLETED = "ALL_CHAPTERS_COMPLETED";
    public static final String ALL_STARS_COLLECTED = "ALL_STARS_COLLECTED";
    public static final String DATE_SELECTED = "DATE_SELECTED";
    public static final String IS_MALE = "IS_MALE";
    public static final String LAST_BOOK_ROW_SELECTED = "LAST_BOOK_ROW_SELECTED";
    public static final String LAST_CHAPTER_PLAYED = "LAST_CHAPTER_PLAYED";
    public static final String LEVEL = "LEVEL";
    public static final String NAME = "NAME";
    public static final String NUM_ANSWERS = "NUM_ANSWERS";
    public static final String NUMBER = "NUMBER";
    public static final String NUM_CORRECT_ANSWERS = "NUM_CORRECT_ANSWERS";
    public static final String UUID = "UUID";
    
    /**
     * Includes DATE_SELECTED, which Player writes but PlayerCursor does not read back.
     */
    public static final String[] columns = {
    	UNIQUE_ID,
        ALL_CHAPTERS_COMPLETED,
        ALL_STARS_COLLECTED,
        DATE_SELECTED,
        IS_MALE,
        LAST_BOOK_ROW_SELECTED,
        LAST_CHAPTER_PLAYED,
        LEVEL,
        NAME,
        NUM_ANSWERS,
        NUMBER,
        NUM_CORRECT_ANSWERS,
        UUID
    };
    
	/**
	 * Builds a clause on the NUMBER column, which PlayerDao.getPlayer uses to find one player.
	 */
	public static final String whereNumber(int number) {
		return Strings.formatPair(NUMBER, number);
	}
}
