/*
 * Looks up chapter stats in ZCHAPTER_STATS by player; by player and book; or by player, book and
 * chapter. Each method sets the where clause, runs query(), maps the rows with ChapterStatsCursor
 * and closes the cursor before returning.
 */
package com.lorvilor.komj.progress2;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

public class ChapterStatsDao extends BaseDao {

    public ChapterStatsDao(Context context) {
		super(context);
	}

	/**
	 * Returns the first matching row, or null if the player has no stats for that chapter.
	 */
	public ChapterStats getStats(int playerId, int bookNumber, int chapterNumber) {
		// The clause stays set on this object, so a later query() made without a new clause reuses
		// it.
		setWhereClause(
				ChapterStatsSchema.wherePlayerBookChapter(
					playerId, bookNumber, chapterNumber));
		Cursor cursor = query();
		ChapterStatsCursor statsCursor = new ChapterStatsCursor(cursor);
		ChapterStats firstStats = statsCursor.getFirstStats();
		cursor.close();
		return firstStats;
	}

	public String getTableName() {
        return "ZCHAPTER_STATS";
    }

	/**
	 * Returns an empty list, not null, when the player has no rows.
	 */
	public List getStatsForPlayer(int playerId) {
		setWhereClause(ChapterStatsSchema.wherePlayer(playerId));
		Cursor cursor = query();
		ChapterStatsCursor statsCursor = new ChapterStatsCursor(cursor);
		List stats = statsCursor.loadItems();
		cursor.close();
		return stats;
	}

	public List getStatsForBook(int playerId, int bookNumber) {
		setWhereClause(ChapterStatsSchema.wherePlayerAndBook(playerId, bookNumber));
		Cursor cursor = query();
		ChapterStatsCursor statsCursor = new ChapterStatsCursor(cursor);
		List stats = statsCursor.loadItems();
		cursor.close();
		return stats;
	}

	public String[] getColumns() {
		return ChapterStatsSchema.columns;
	}

}
