/*
 * A chapter-score row for table ZCHAPTERSCORE. toValues() maps its fields to ChapterScoreSchema
 * columns, and DbRecord.save() writes them. Its natural order puts higher scores first, which
 * sorting relies on to keep the best scores at the front.
 */
package com.lorvilor.komj.progress2;

import android.content.ContentValues;

public class ChapterScore extends DbRecord implements Comparable {

	private int playerFk;
	private String playerName;
	private int bookId;
	private int chapterNumber;
	private int score;
	
	/**
	 * The flag goes to DbRecord, where true means the row already exists and save() updates it.
	 */
	ChapterScore(boolean newInstance) {
		super(newInstance);
	}
	
	/**
	 * Made with false, so the first save() inserts a new row.
	 */
	public static ChapterScore createEmpty() {
		return new ChapterScore(false);
	}

	/**
	 * Reversed order: comparing a score of 80 to one of 50 gives -1, so 80 sorts first.
	 */
	public int compareScore(ChapterScore other) {
		if (this.score < other.getScore())
			return 1;
				
		if (this.score > other.getScore())
			return -1;
		
		return 0;
	}

	public void setPlayerFk(int playerFk) {
		this.playerFk = playerFk;
	}

	protected ContentValues toValues() {
		ContentValues values = new ContentValues();
		values.put(ChapterScoreSchema.PLAYER_FK, playerFk);
		values.put(ChapterScoreSchema.PLAYER_NAME, playerName);
		values.put(ChapterScoreSchema.BOOK_ID, bookId);
		values.put(ChapterScoreSchema.CHAPTER_NUMBER, chapterNumber);
		values.put(ChapterScoreSchema.SCORE, score);
		return values;
	}

	public void setBookId(int bookId) {
		this.bookId = bookId;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	protected String getTableName() {
		return "ZCHAPTERSCORE";
	}

	public void setChapterNumber(int chapterNumber) {
		this.chapterNumber = chapterNumber;
	}

	/**
	 * Casts without a check, so an argument that isn't a ChapterScore throws ClassCastException.
	 */
	public int compareTo(Object another) {
		return compareScore((ChapterScore) another);
	}

	protected String getIdColumn() {
		return ChapterScoreSchema.UNIQUE_ID;
	}

	public void setScore(int score) {
		this.score = score;
	}
	
	public String getPlayerName() {
		return playerName;
	}

	public int getScore() {
		return score;
	}
}
