/*
 * Maps rows of a cursor over ZPLAYER into Player objects. readItem() builds one record per row,
 * reading each column by name, and loadItems() returns the mapper's items cast to Player in a new
 * list.
 */
package com.lorvilor.komj.progress2;

import android.database.Cursor;

import com.lorvilor.komj.database.CursorMapper;
import com.lorvilor.komj.database.IdentifierFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlayerCursor extends CursorMapper {
    
	@Override
	protected IdentifierFormatter readItem() {
		// true marks it as stored, so a later save() updates the row with the id set next.
		Player p = new Player(true);
		// The id is read as an int and widened into DbRecord's long id.
		p.setId(getInt(PlayerSchema.UNIQUE_ID));
		p.setAllChaptersCompleted(getBoolean(PlayerSchema.ALL_CHAPTERS_COMPLETED));
		p.setAllStarsCollected(getBoolean(PlayerSchema.ALL_STARS_COLLECTED));
		p.setLastBookRowSelected(getInt(PlayerSchema.LAST_BOOK_ROW_SELECTED));
		p.setLastChapterPlayed(getBoolean(PlayerSchema.LAST_CHAPTER_PLAYED));
		p.setLevel(getInt(PlayerSchema.LEVEL));
		p.setMale(getBoolean(PlayerSchema.IS_MALE));
		p.setName(getString(PlayerSchema.NAME));
		p.setNumAnswers(getInt(PlayerSchema.NUM_ANSWERS));
		p.setNumber(getInt(PlayerSchema.NUMBER));
		p.setNumCorrectAnswers(getInt(PlayerSchema.NUM_CORRECT_ANSWERS));
		p.setUuid(getString(PlayerSchema.UUID));
		// DATE_SELECTED is queried but not set on the player, so dateSelected stays null on loaded
		// players.
		return p;
	}

	public PlayerCursor(Cursor wrapMe) {
		super(wrapMe);
	}

    public List loadItems() {
    	List players = new ArrayList();
    	for (Iterator i = items.iterator(); i.hasNext();) {
    		Player p = (Player) i.next();
    		players.add(p);
    	}
    	return players;
    }
}
