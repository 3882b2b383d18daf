/*
 * Maps rows of a cursor over ZCHAPTERSCORE into ChapterScore objects. readItem() builds one record
 * per row, reading each column by name, and loadItems() copies the mapper's items into a new list.
 */
package com.lorvilor.komj.progress2;

import android.database.Cursor;

import com.lorvilor.komj.database.CursorMapper;
import com.lorvilor.komj.database.IdentifierFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChapterScoreCursor extends CursorMapper {

	@Override
	protected IdentifierFormatter readItem() {
		// true marks the record as stored, so a later save() updates the row whose id is set next.
		ChapterScore score = new ChapterScore(true);
		score.setId(getInt(ChapterScoreSchema.UNIQUE_ID));
		score.setPlayerFk(getInt(ChapterScoreSchema.PLAYER_FK));
		score.setPlayerName(getString(ChapterScoreSchema.PLAYER_NAME));
		score.setBookId(getInt(ChapterScoreSchema.BOOK_ID));
		score.setChapterNumber(getInt(ChapterScoreSchema.CHAPTER_NUMBER));
		score.setScore(getInt(ChapterScoreSchema.SCORE));
		return score;
	}
	
    public ChapterScoreCursor(Cursor wrapMe) {
		super(wrapMe);
	}

    public List loadItems() {
    	List scores = new ArrayList();
    	// Each entry is cast, so the returned list holds only ChapterScore objects.
    	for (Iterator i = items.iterator(); i.hasNext();) {
    		ChapterScore cs = (ChapterScore) i.next();
    		scores.add(cs);
    	}
    	return scores;
    }
}
