/*
 * Reads the scores for one book and chapter from ZCHAPTERSCORE, filtering with
 * ChapterScoreSchema's clause and mapping rows with ChapterScoreCursor.
 */
package com.lorvilor.komj.progress2;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

public class ChapterScoreDao extends BaseDao {

    public ChapterScoreDao(Context context) {
		super(context);
	}

	public String getTableName() {
        return "ZCHAPTERSCORE";
    }

	public List getScores(int bookId, int chapterNumber) {
		String where = ChapterScoreSchema.whereBookAndChapter(bookId, chapterNumber);
		setWhereClause(where);
		
		Cursor c = query();
		List scores = new ChapterScoreCursor(c).loadItems();
		// Closed once the list is built, since the records no longer use it.
		c.close();
		
		return scores;
	}

	public String[] getColumns() {
		return ChapterScoreSchema.columns;
	}

}
