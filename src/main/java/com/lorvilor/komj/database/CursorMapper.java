/*
 * Turns every row of a query cursor into a list of items. The constructor walks the cursor from
 * its first row to its last and calls the subclass's readItem() once for each row, while the
 * cursor sits on that row.
 */
package com.lorvilor.komj.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public abstract class CursorMapper {
	protected List items;
	private Cursor cursor;
	
	public CursorMapper(Cursor cursor) {
		this.cursor = cursor;
		// This runs inside the constructor, so readItem() runs before the subclass's own fields
		// are initialised.
		loadItems();
	}

	private List loadItems() {
		items = new ArrayList();
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				items.add(readItem());
				cursor.moveToNext();
			}
		}
		return items;
	}

	protected abstract IdentifierFormatter readItem();
	
	protected int getColumnIndex(String name) {
		// Throws if the result set has no column with that name.
		return cursor.getColumnIndexOrThrow(name);
	}
	
	protected String getString(String name) {
		return cursor.getString(getColumnIndex(name));
	}
	
	protected int getInt(String name) {
		return cursor.getInt(getColumnIndex(name));
	}
	
	/**
	 * Any non-zero value counts as true.
	 */
	protected boolean toBoolean(int value) {
		return value != 0;
	}
	
	protected boolean getBoolean(String name) {
		return toBoolean(getInt(name));
	}
}
