/*
 * Column names of table ZCHAPTER_STATS and builders for where clauses on player, book and chapter,
 * made from Strings.formatPair and Strings.joinWithAnd.
 */
package com.lorvilor.komj.progress2;

import com.lorvilor.komj.database.Strings;

public class ChapterStatsSchema {
    public static final String UNIQUE_ID = "Z_PK";
    public static final String BOOK_NUMBER = "BOOK_NUMBER";
    public static final String CHAPTER_NUMBER = "CHAPTER_NUMBER";
    public static final String COMPLETED = "COMPLETED";
    public static final String NUM_STARS = "NUM_STARS";
    public static final String SCORE = "SCORE";
    public static final String PLAYER_FK = "PLAYER_FK";
    
    /**
     * The columns each chapter-stats query selects; ChapterStatsCursor reads each of them by name.
     */
    public static final String[] columns = {
    	UNIQUE_ID,
        BOOK_NUMBER,
        CHAPTER_NUMBER,
        COMPLETED,
        NUM_STARS,
        SCORE,
        PLAYER_FK,
    };
    
	/**
	 * Matches every chapter row of one player, across all books.
	 */
	public static final String wherePlayer(int playerId) {
		return Strings.formatPair(PLAYER_FK, playerId);
	}

	/**
	 * Both tests must hold, which limits the result to one player's rows within one book.
	 */
	public static final String wherePlayerAndBook(int playerId, int bookNumber) {
		return Strings.joinWithAnd(
				Strings.formatPair(PLAYER_FK, playerId),
				Strings.formatPair(BOOK_NUMBER, bookNumber));
	}
	/**
	 * Nests joinWithAnd, joining player and book first and then chapter, so all three tests must
	 * hold.
	 */
	public static final String wherePlayerBookChapter(int playerId, int bookNumber, int chapterNumber) {
		String playerWhere = Strings.formatPair(PLAYER_FK, playerId);
		String bookWhere = Strings.formatPair(ChapterStatsSchema.BOOK_NUMBER, bookNumber);
		String chapterWhere = Strings.formatPair(ChapterStatsSchema.CHAPTER_NUMBER, chapterNumber);
		return Strings.joinWithAnd(Strings.joinWithAnd(playerWhere, bookWhere), chapterWhere);
	}
}
