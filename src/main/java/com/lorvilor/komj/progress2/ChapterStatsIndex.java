/*
 * Loads one player's chapter stats for one book when constructed, and maps them by chapter number
 * to tell which chapters are unlocked. A chapter counts as unlocked once the chapter before it has
 * a stats row.
 */
package com.lorvilor.komj.progress2;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChapterStatsIndex {
		
	/**
	 * Keys are chapter numbers; if two rows share a chapter, the later one in the list replaces
	 * the earlier.
	 */
	private Map statsByChapter;
	
	public ChapterStatsIndex(Context context, int playerId, int bookNumber) {
		super();
		ChapterStatsDao dao = new ChapterStatsDao(context);
		List statsForBook = dao.getStatsForBook(playerId, bookNumber);
		dao.close();
		indexAll(statsForBook);
	}

	private void indexStats(ChapterStats s) {
		statsByChapter.put(s.getChapterNumber(), s);
	}
	
	private void indexAll(List statsForBook) {
		statsByChapter = new HashMap();
		for (Iterator i = statsForBook.iterator(); i.hasNext();) {
			ChapterStats s = (ChapterStats) i.next();
			indexStats(s);
		}
	}
	
	/**
	 * Checks chapters 1 to 9. With stats for chapters 1 and 2 only, chapter 3 is open and 4 is
	 * locked, so it returns 3; with no stats at all it returns 1.
	 */
	public int getLastUnlockedChapter() {
		for (int i = 1; i <= 9; ++i) {
			if (isLocked(i)) {
				return (i - 1);
			}
		}
		return 9;
	}

	public ChapterStats getStats(int chapterNumber) {
		return (ChapterStats) statsByChapter.get(chapterNumber);
	}

	/**
	 * Chapter 1 is never locked.
	 */
	public boolean isLocked(int chapterNumber) {
		return chapterNumber != 1 && getStats(chapterNumber-1) == null;
	}
}
