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
		ChapterScore x = new ChapterScore(true);
		x.setId(getInt(ChapterScoreSchema.UNIQUE_ID));
		x.setPlayerFk(getInt(ChapterScoreSchema.PLAYER_FK));
		x.setPlayerName(getString(ChapterScoreSchema.PLAYER_NAME));
		x.setBookId(getInt(ChapterScoreSchema.BOOK_ID));
		x.setChapterNumber(getInt(ChapterScoreSchema.CHAPTER_NUMBER));
		x.setScore(getInt(ChapterScoreSchema.SCORE));
		return x;
	}
	
    public ChapterScoreCursor(Cursor wrapMe) {
		super(wrapMe);
	}

    public List loadItems() {
    	List x = new ArrayList();
    	for (Iterator i = items.iterator(); i.hasNext();) {
    		ChapterScore cs = (ChapterScore) i.next();
    		x.add(cs);
    	}
    	return x;
    }
}
