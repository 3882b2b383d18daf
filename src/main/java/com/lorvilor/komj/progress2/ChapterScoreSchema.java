/*
 * Column names of table ZCHAPTERSCORE and a helper that builds a where clause on book and chapter.
 */
package com.lorvilor.komj.progress2;

import com.lorvilor.komj.database.Strings;

public class ChapterScoreSchema {

	public static final String UNIQUE_ID = "Z_PK";
	public static final String PLAYER_FK = "PLAYER_FK";
	public static final String PLAYER_NAME = "PLAYER_NAME";
	public static final String BOOK_ID = "BOOK_ID";
	public static final String CHAPTER_NUMBER = "CHAPTER_NUMBER";
	public static final String SCORE = "SCORE";
	
	/**
	 * The columns each score query selects; ChapterScoreCursor reads them by name.
	 */
	public static final String[] columns = {
		UNIQUE_ID, PLAYER_FK, PLAYER_NAME, BOOK_ID, CHAPTER_NUMBER, SCORE
	};

	/**
	 * Joins the two column tests with Strings.joinWithAnd, so a row must match both book and
	 * chapter.
	 */
	public static final String whereBookAndChapter(int bookId,
			int chapterNumber) {
		return Strings.joinWithAnd(
				Strings.formatPair(ChapterScoreSchema.BOOK_ID, bookId),
				Strings.formatPair(ChapterScoreSchema.CHAPTER_NUMBER, chapterNumber));
	}
}
