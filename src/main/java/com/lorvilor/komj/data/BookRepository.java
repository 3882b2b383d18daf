/*
 * Builds Book objects by setting up the shared QueryReader for the ZBOOK table, running the query
 * with reset(), and reading every row. Each setup must be complete before reset, because reset
 * clears the table, columns, selection and raw SQL. findById also loads chapters through a
 * ChapterRepository over the same reader. That query replaces the open book cursor, so the book
 * rows must be read before chapters are fetched.
 */
package com.lorvilor.komj.data;

import java.util.ArrayList;
import java.util.List;

public class BookRepository
{
    private QueryReader reader;

    public BookRepository(QueryReader reader)
    {
        this.reader = reader;
    }

    private Book readBook()
    {
        Book book = new Book();

        book.setBookId(reader.getInt("Z_PK"));
        book.setName(reader.getString("ZNAME"));
        book.setNumber(reader.getInt("ZNUMBER"));

        return book;
    }

    private List fetchChapters(Book book)
    {
        return new ChapterRepository(reader).findByBook(book.getBookId());
    }

    private List readAll()
    {
        List books = new ArrayList();
        while (reader.hasNext())
        {
            reader.next();
            books.add(readBook());
        }

        return books;
    }

    public Book findById(int bookId)
    {
        reader.setTable("ZBOOK");
        reader.setColumns(BookColumns.COLUMNS);
        reader.setSelection(BookColumns.whereId(bookId));
        reader.reset();

        // get(0) throws IndexOutOfBoundsException when no book has this id. Chapters are attached
        // only after readAll has copied the book rows into the list.
        Book book = (Book) readAll().get(0);
        attachChapters(book);

        return book;
    }

    public Book attachChapters(Book book)
    {
        book.setChapters(fetchChapters(book));

        return book;
    }

    /**
     * The books come back without chapters. Call attachChapters on each one that needs them.
     */
    public List findAll()
    {
        reader.setTable("ZBOOK");
        reader.setColumns(BookColumns.COLUMNS);
        reader.reset();

        return readAll();
    }

    public Book findByNumber(int bookNumber)
    {
        reader.setTable("ZBOOK");
        reader.setColumns(BookColumns.COLUMNS);
        reader.setSelection(BookColumns.whereNumber(bookNumber));
        reader.reset();

        // Works like findById but attaches no chapters. It throws IndexOutOfBoundsException if no
        // book has this number.
        return (Book) readAll().get(0);
    }
}
