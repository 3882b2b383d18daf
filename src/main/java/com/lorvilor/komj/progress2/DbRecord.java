/*
 * Base for records that write themselves to the user database. Each subclass supplies its table,
 * id column and column values. save() inserts the row the first time and updates it by id after
 * that, opening and closing a writable database on each call.
 */
package com.lorvilor.komj.progress2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorvilor.komj.database.IdentifierFormatter;
import com.lorvilor.komj.database.UserDataHelper;

public abstract class DbRecord extends IdentifierFormatter {

	private long id;
	
	/**
	 * True once the row is in the table; save() uses it to choose between update and insert.
	 */
	private boolean inserted = false;
	
	public DbRecord(boolean newInstance) {
		inserted = newInstance;
	}
	
	public long getId() {
		return id;
	}
	
	private void insert(Context context) {
		UserDataHelper helper = new UserDataHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		String table = getTableName();
		
		ContentValues cv = toValues();
		
		// SQLiteDatabase.insert returns the new row id, or -1 on error, and that value becomes
		// this record's id.
		long id = db.insert(table, null, cv);

		setId(id);
		helper.close();
	}

	private void update(Context context) {
		UserDataHelper helper = new UserDataHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		String table = getTableName();
		
		ContentValues cv = toValues();
		
		// The id is bound as an argument, so only the row with this record's id changes.
		String where = getIdColumn() + " = ?";
		String [] whereArgs = { Long.toString(id) };
		db.update(table, cv, where, whereArgs);
		helper.close();
	}
	
	void setId(long id) {
		this.id = id;
	}
	
	public void save(Context context) {
		if (inserted) {
			update(context);
		} else {
			insert(context);
			// Set after the insert so that the next save() updates the same row.
			inserted = true;
		}
	}
	
	protected abstract ContentValues toValues();
	
	protected abstract String getTableName();
	
	protected abstract String getIdColumn();
}
