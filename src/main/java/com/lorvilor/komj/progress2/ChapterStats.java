/*
 * A per-player, per-chapter stats row for table ZCHAPTER_STATS: book and chapter number,
 * completion, stars and score. toValues() turns the fields into column values, and DbRecord.save()
 * inserts or updates the row with them. The getters feed both toValues() and ChapterStatsIndex.
 */
package com.lorvilor.komj.progress2;

import android.content.ContentValues;

public class ChapterStats extends DbRecord {

	private int bookNumber;
	private int chapterNumber;
	private boolean completed;
	private int numStars;
	private int playerFk;
	private int score;
	
	/**
	 * true means the row exists in the table, so the first save() updates it rather than
	 * inserting.
	 */
	ChapterStats(boolean newInstance) {
		super(newInstance);
	}
	
	/**
	 * Built with false so that its first save() inserts a new row and records the id.
	 */
	public static ChapterStats createEmpty() {
		return new ChapterStats(false);
	}

	public void setBookNumber(int bookNumber) {
		this.bookNumber = bookNumber;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

	/**
	 * The id is not put here: insert gets it from the database, and update matches it in its where
	 * clause.
	 */
	protected ContentValues toValues() {
		ContentValues values = new ContentValues();

		values.put(ChapterStatsSchema.BOOK_NUMBER, getBookNumber());
		values.put(ChapterStatsSchema.CHAPTER_NUMBER, getChapterNumber());
		// The boolean is stored as given and read back through getBoolean in ChapterStatsCursor.
		values.put(ChapterStatsSchema.COMPLETED, isCompleted());
		values.put(ChapterStatsSchema.NUM_STARS, getNumStars());
		values.put(ChapterStatsSchema.PLAYER_FK, getPlayerFk());
		values.put(ChapterStatsSchema.SCORE, getScore());

		return values;
	}

	public void setChapterNumber(int chapterNumber) {
		this.chapterNumber = chapterNumber;
	}

	protected String getTableName() {
		return "ZCHAPTER_STATS";
	}

	public void setNumStars(int numStars) {
		this.numStars = numStars;
	}

	protected String getIdColumn() {
		return ChapterStatsSchema.UNIQUE_ID;
	}

	public void setPlayerFk(int playerFk) {
		this.playerFk = playerFk;
	}

	public void setScore(int score) {
		this.score = score;
	}
	
	public int getBookNumber() {
		return bookNumber;
	}

	public int getChapterNumber() {
		return chapterNumber;
	}

	public boolean isCompleted() {
		return completed;
	}

	public int getNumStars() {
		return numStars;
	}

	public int getPlayerFk() {
		return playerFk;
	}

	public int getScore() {
		return score;
	}
}
