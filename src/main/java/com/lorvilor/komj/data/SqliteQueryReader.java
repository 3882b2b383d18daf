/*
 * Runs QueryReader queries against the SQLite database that AssetDatabaseHelper prepares, holding
 * one open Cursor at a time. Each new query closes the previous cursor. An atStart flag makes the
 * first next() stay on the row that moveToFirst already selected, and later calls advance.
 */
package com.lorvilor.komj.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvilor.komj.database.AssetDatabaseHelper;

import java.io.IOException;

public class SqliteQueryReader extends QueryReader
{
    private SQLiteDatabase database;

    private Cursor cursor;

    private boolean atStart;

    /**
     * An IOException while preparing the database is rethrown unchecked. Construction therefore
     * either ends with a readable database or fails.
     */
    public SqliteQueryReader(Context context)
    {

        AssetDatabaseHelper helper = new AssetDatabaseHelper(context);

        try
        {
            helper.prepareDatabase();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }

        database = helper.getReadableDatabase();
    }

    private int getColumnIndex(String columnName)
    {
        // Throws IllegalArgumentException when the column is not in the result, for example when
        // it was left out of the requested columns.
        return cursor.getColumnIndexOrThrow(columnName);
    }

    private void closeCursor()
    {
        if (cursor != null)
        {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public String getString(String column)
    {
        return cursor.getString(getColumnIndex(column));
    }

    @Override
    public boolean getBoolean(String column)
    {
        return cursor.getInt(getColumnIndex(column)) != 0;
    }

    @Override
    public int getInt(String column)
    {
        return cursor.getInt(getColumnIndex(column));
    }

    @Override
    public void runQuery()
    {
        closeCursor();

        // Raw SQL takes priority. When it is null, a table query is built from the table, columns
        // and selection, with no selection arguments, grouping or ordering.
        if (getRawSql() == null)
        {
            cursor = database.query(getTable(), getColumns(), getSelection(), null, null, null, null);
        }
        else
        {
            cursor = database.rawQuery(getRawSql(), null);
        }

        // moveToFirst already sits on row 0 when a row exists, so the first next() must not move
        // the cursor.
        atStart = true;
        cursor.moveToFirst();
    }

    @Override
    public boolean hasNext()
    {
        // Before the first next(), a row exists only if the result is non-empty. After that,
        // another row exists while the position is below count minus one. With 3 rows, positions 0
        // and 1 give true and position 2 gives false.
        if (atStart)
        {
            return cursor.getCount() > 0;
        }

        return cursor.getPosition() < (cursor.getCount() - 1);
    }

    @Override
    public void next()
    {
        if (atStart)
        {
            atStart = false;
        }
        else
        {
            cursor.moveToNext();
        }
    }

    /**
     * Closes both the cursor and the database. After this the reader cannot run queries.
     */
    @Override
    public void close()
    {
        closeCursor();

        if (database != null)
        {
            database.close();
        }
    }
}
