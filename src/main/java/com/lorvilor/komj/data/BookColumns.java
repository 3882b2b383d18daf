/*
 * Column names and WHERE fragments for queries on the ZBOOK table. Each fragment comes from
 * Strings.formatPair with a column name and a value.
 */
package com.lorvilor.komj.data;

import com.lorvilor.komj.database.Strings;

public class BookColumns
{
    /**
     * Columns requested by every BookRepository table query. readBook reads each one by name, so a
     * column dropped here makes that read throw.
     */
    public static final String[] COLUMNS = new String[] { "Z_PK", "ZNUMBER", "ZNAME" };

    public static final String whereId(int bookId)
    {
        return Strings.formatPair("Z_PK", bookId);
    }

    public static final String whereNumber(int bookNumber)
    {
        return Strings.formatPair("ZNUMBER", bookNumber);
    }
}
