/*
 * Base for table readers. Each subclass names a table and its columns, and query() returns a
 * cursor over them, filtered by a where clause the subclass sets first. The database is opened
 * readable once in the constructor and stays open until close().
 */
package com.lorvilor.komj.progress2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvilor.komj.database.UserDataHelper;

public abstract class BaseDao{

    /**
     * Kept between calls, so each query() reuses the last clause set; null selects all rows.
     */
    private String whereClause;
	protected SQLiteDatabase database;
	private String rawSql;

    public BaseDao(Context context) {
		super();
		
		UserDataHelper helper = new UserDataHelper(context);
		this.database = helper.getReadableDatabase();
	}

    public abstract String getTableName();
    
	protected void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}

	public abstract String[] getColumns();

	public Cursor query() {
		if (rawSql == null) {
			return database.query(getTableName(), getColumns(), whereClause, null, null, null, null);
		}
		return database.rawQuery(rawSql, null);
	}

	public void close() {
		database.close();
	}
	
}
