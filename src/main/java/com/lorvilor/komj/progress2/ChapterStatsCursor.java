/*
 * Turns rows of a cursor over ZCHAPTER_STATS into ChapterStats objects. readItem() builds one
 * record per row, loadItems() copies the mapper's items into a new list, and getFirstStats() takes
 * only the first of them.
 */
package com.lorvilor.komj.progress2;

import android.database.Cursor;

import com.lorvilor.komj.database.CursorMapper;
import com.lorvilor.komj.database.IdentifierFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChapterStatsCursor extends CursorMapper {
    
	@Override
	protected IdentifierFormatter readItem() {
		// true marks the record as stored, so a later save() updates the row whose id is set next.
		ChapterStats cs = new ChapterStats(true);
		
		cs.setId(getInt(ChapterStatsSchema.UNIQUE_ID));
		cs.setBookNumber(getInt(ChapterStatsSchema.BOOK_NUMBER));
		cs.setChapterNumber(getInt(ChapterStatsSchema.CHAPTER_NUMBER));
		cs.setCompleted(getBoolean(ChapterStatsSchema.COMPLETED));
		cs.setNumStars(getInt(ChapterStatsSchema.NUM_STARS));
		cs.setPlayerFk(getInt(ChapterStatsSchema.PLAYER_FK));
		cs.setScore(getInt(ChapterStatsSchema.SCORE));
		
		return cs;
	}

	public ChapterStatsCursor(Cursor wrapMe) {
		super(wrapMe);
	}

    public List loadItems() {
    	List stats = new ArrayList();
    	for (Iterator i = items.iterator(); i.hasNext();) {
    		ChapterStats cs = (ChapterStats) i.next();
    		stats.add(cs);
    	}
    	return stats;
    }

	/**
	 * Returns null for an empty result; when several rows match, it gives whichever came first in
	 * query order.
	 */
	public ChapterStats getFirstStats() {
		// The whole list is built even though only one item is used.
		List stats = loadItems();
		if (stats.isEmpty()) {
			return null;
		}
		return (ChapterStats) stats.iterator().next();
	}
}
