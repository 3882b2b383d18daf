/*
 * A player row for table ZPLAYER, holding progress flags, answer counts, name, number and uuid.
 * Setters fill it, either from PlayerCursor when reading or from calling code. toValues() maps the
 * fields to PlayerSchema columns so that DbRecord.save() can insert or update the row.
 */
package com.lorvilor.komj.progress2;

import android.content.ContentValues;

import java.util.Date;

public class Player extends DbRecord {

	private boolean allChaptersCompleted;
	private boolean allStarsCollected;
	/**
	 * Written as milliseconds from Date.getTime(), and only when it is set.
	 */
	private Date dateSelected;
	private boolean isMale;
	private int lastBookRowSelected;
	private boolean lastChapterPlayed;
	private int level;
	private String name;
	private int numAnswers;
	/**
	 * The value PlayerSchema.whereNumber matches when PlayerDao looks a player up; it is separate
	 * from the row id.
	 */
	private int number;
	private int numCorrectAnswers;
	private String uuid;

	/**
	 * true means the row is stored, so save() updates it; PlayerCursor passes true.
	 */
	Player(boolean newInstance) {
		super(newInstance);
	}

	/**
	 * Made with false so that the first save() inserts a new row.
	 */
	public static Player createEmpty() {
		return new Player(false);
	}

	public void setLastBookRowSelected(int lastBookRowSelected) {
		this.lastBookRowSelected = lastBookRowSelected;
	}

	public void setDateSelected(Date dateSelected) {
		this.dateSelected = dateSelected;
	}

	public void setAllChaptersCompleted(boolean allChaptersCompleted) {
		this.allChaptersCompleted = allChaptersCompleted;
	}

	/**
	 * Every column except the id is written, and DATE_SELECTED is left out when no date is set.
	 */
	protected ContentValues toValues() {
		ContentValues values = new ContentValues();

		values.put(PlayerSchema.ALL_CHAPTERS_COMPLETED, allChaptersCompleted);
		values.put(PlayerSchema.ALL_STARS_COLLECTED, allStarsCollected);
		// When the date is null the column is skipped, so an update leaves the stored date as it
		// was.
		if (dateSelected != null) {
			values.put(PlayerSchema.DATE_SELECTED, dateSelected.getTime());
		}
		values.put(PlayerSchema.IS_MALE, isMale);
		values.put(PlayerSchema.LAST_BOOK_ROW_SELECTED, lastBookRowSelected);
		values.put(PlayerSchema.LAST_CHAPTER_PLAYED, lastChapterPlayed);
		values.put(PlayerSchema.LEVEL, level);
		// A null name is put as a SQL NULL.
		values.put(PlayerSchema.NAME, name);
		values.put(PlayerSchema.NUM_ANSWERS, numAnswers);
		values.put(PlayerSchema.NUM_CORRECT_ANSWERS, numCorrectAnswers);
		values.put(PlayerSchema.NUMBER, number);
		values.put(PlayerSchema.UUID, uuid);

		return values;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAllStarsCollected(boolean allStarsCollected) {
		this.allStarsCollected = allStarsCollected;
	}

	protected String getTableName() {
		return "ZPLAYER";
	}

	public void setNumAnswers(int numAnswers) {
		this.numAnswers = numAnswers;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setMale(boolean isMale) {
		this.isMale = isMale;
	}

	protected String getIdColumn() {
		return PlayerSchema.UNIQUE_ID;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setLastChapterPlayed(boolean lastChapterPlayed) {
		this.lastChapterPlayed = lastChapterPlayed;
	}

	public void setNumCorrectAnswers(int numCorrectAnswers) {
		this.numCorrectAnswers = numCorrectAnswers;
	}

	public boolean isMale() {
		return isMale;
	}
	
	/**
	 * Read from NAME by PlayerCursor.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * The player number, not the row id that getId() returns.
	 */
	public int getNumber() {
		return number;
	}
	
	public String getUuid() {
		return uuid;
	}
}
