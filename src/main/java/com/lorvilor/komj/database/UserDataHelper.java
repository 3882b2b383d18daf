/*
 * Creates a local SQLite file that stores player profiles, chapter and book completion stats, and
 * chapter scores. Stats and score rows point to a player through PLAYER_FK, which is a plain
 * integer column with no declared foreign-key constraint.
 */
package com.lorvilor.komj.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDataHelper extends SQLiteOpenHelper {

	public UserDataHelper(Context context) {
		// Database file name and version that we need.
		super(context, "userdata.sqlite", null, 1);
	}

	/**
	 * Runs only when userdata.sqlite does not exist yet. Yes/no values such as IS_MALE and
	 * COMPLETED are stored as INTEGER, because SQLite has no boolean type.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Create the tables we need.
		db.execSQL("CREATE TABLE ZPLAYER (Z_PK INTEGER PRIMARY KEY, "
				+ "ALL_CHAPTERS_COMPLETED INTEGER, ALL_STARS_COLLECTED INTEGER, "
				+ "DATE_SELECTED INTEGER, " + "IS_MALE INTEGER, "
				+ "LAST_BOOK_ROW_SELECTED INTEGER, "
				+ "LAST_CHAPTER_PLAYED INTEGER, LEVEL INTEGER, NAME TEXT, "
				+ "NUM_ANSWERS INTEGER, NUMBER INTEGER, "
				+ "NUM_CORRECT_ANSWERS INTEGER, UUID TEXT)");
		
		db.execSQL("CREATE TABLE ZCHAPTER_STATS (Z_PK INTEGER PRIMARY KEY, "
        + "BOOK_NUMBER INTEGER, CHAPTER_NUMBER INTEGER, COMPLETED INTEGER, " 
		+ "NUM_STARS INTEGER, SCORE INTEGER, " + "PLAYER_FK INTEGER )");
		
		db.execSQL("CREATE TABLE ZBOOK_STATS (Z_PK INTEGER PRIMARY KEY, "
        + "BOOK_NUMBER INTEGER, IS_COMPLETED INTEGER, " 
		+ "PLAYER_FK INTEGER)");

		db.execSQL("CREATE TABLE ZCHAPTERSCORE (Z_PK INTEGER PRIMARY KEY, "
				+ "PLAYER_FK INTEGER, PLAYER_NAME TEXT, BOOK_ID INTEGER, CHAPTER_NUMBER INTEGER, "
				+ "SCORE INTEGER)");
	}

	/**
	 * The version is fixed at 1, so this is never called and existing installs keep the tables
	 * that onCreate made.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No need on upgrade.
	}

}
