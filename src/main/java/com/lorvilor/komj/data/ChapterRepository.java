/*
 * Builds Chapter objects from ZCHAPTER rows through the shared QueryReader. Each query sets the
 * table, columns and selection, calls reset to run, and then reads rows until hasNext is false.
 * Only findById fills in problems. It does so through a ProblemRepository on the same reader,
 * whose queries replace the chapter cursor after the chapter rows have been read.
 */
package com.lorvilor.komj.data;

import java.util.ArrayList;
import java.util.List;

public class ChapterRepository
{
    private QueryReader reader;

    public ChapterRepository(QueryReader reader)
    {
        this.reader = reader;
    }

    public Chapter findById(int chapterId)
    {
        reader.setTable("ZCHAPTER");
        reader.setColumns(ChapterColumns.COLUMNS);
        reader.setSelection(ChapterColumns.whereId(chapterId));
        reader.reset();

        // get(0) throws IndexOutOfBoundsException when no chapter has this id.
        Chapter ret = (Chapter) readAll().get(0);
        attachProblems(ret);

        return ret;
    }

    /**
     * The first argument is compared with the ZBOOK column, the same value that Chapter.getBookId
     * holds. No problems are attached.
     */
    public Chapter findByBookAndNumber(int bookNumber, int chapterNumber)
    {
        reader.setTable("ZCHAPTER");
        reader.setColumns(ChapterColumns.COLUMNS);
        reader.setSelection(ChapterColumns.whereBookAndNumber(bookNumber, chapterNumber));
        reader.reset();

        return (Chapter) readAll().get(0);
    }

    private Chapter readChapter()
    {
        Chapter chapter = new Chapter();
        chapter.setBookId(reader.getInt("ZBOOK"));
        chapter.setChapterId(reader.getInt("Z_PK"));
        chapter.setName(reader.getString("ZNAME"));
        chapter.setNumber(reader.getInt("ZNUMBER"));
        chapter.setQuestionCount(reader.getInt("ZNUMQUESTIONS"));
        // getBoolean treats any nonzero integer as true.
        chapter.setRandomOrder(reader.getBoolean("ZPROBLEMSINRANDOMORDER"));

        return chapter;
    }

    private List readAll()
    {
        List chapters = new ArrayList();
        while (reader.hasNext())
        {
            reader.next();

            chapters.add(readChapter());
        }

        return chapters;
    }

    private List loadProblems(int chapterId)
    {
        return new ProblemRepository(reader).findByChapter(chapterId);
    }

    /**
     * Runs new queries on the shared reader, which closes any chapter cursor still open. Call it
     * only after the chapter rows have been read.
     */
    public void attachProblems(Chapter chapter)
    {
        chapter.setProblems(loadProblems(chapter.getChapterId()));
    }

    /**
     * BookRepository.attachChapters uses this method. The chapters come back without problems, in
     * whatever order the database returns them.
     */
    public List findByBook(int bookId)
    {
        reader.setTable("ZCHAPTER");
        reader.setColumns(ChapterColumns.COLUMNS);
        reader.setSelection(ChapterColumns.whereBook(bookId));
        reader.reset();

        return readAll();
    }
}
