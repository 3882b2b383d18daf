/*
 * Column list and WHERE fragments for the ZCHAPTER table, built with the Strings helpers.
 */
package com.lorvilor.komj.data;

import com.lorvilor.komj.database.Strings;

public class ChapterColumns
{
    public static final String[] COLUMNS =
        new String[] { "Z_PK", "ZNUMQUESTIONS", "ZNUMBER", "ZPROBLEMSINRANDOMORDER", "ZBOOK", "ZNAME" };

    public static final String whereBook(int bookId)
    {
        return Strings.formatPair("ZBOOK", bookId);
    }

    /**
     * Joins the ZBOOK condition and the ZNUMBER condition with Strings.joinWithAnd. The first
     * argument is matched against ZBOOK, the column that readChapter stores as the book id.
     */
    public static final String whereBookAndNumber(int bookId, int number)
    {
        return Strings.joinWithAnd(whereBook(bookId), Strings.formatPair("ZNUMBER", number));
    }

    public static final String whereId(int chapterId)
    {
        return Strings.formatPair("Z_PK", chapterId);
    }
}
