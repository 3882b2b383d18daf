/*
 * Holds one chapter row: its id, its number, its owning book id, its question count, its name,
 * whether its problems are shown in random order, and its problem list once that list is attached.
 */
package com.lorvilor.komj.data;

import com.lorvilor.komj.database.IdentifierFormatter;

import java.util.List;

public class Chapter extends IdentifierFormatter
{
    private int chapterId;

    private int number;

    /**
     * Filled from the integer column ZPROBLEMSINRANDOMORDER, where any nonzero value reads as
     * true.
     */
    private boolean randomOrder;

    private int bookId;

    private int questionCount;

    private String name;

    /**
     * Null until ChapterRepository.attachProblems sets it.
     */
    private List problems;

    public List getProblems()
    {
        return problems;
    }

    public void setChapterId(int chapterId)
    {
        this.chapterId = chapterId;
    }

    public void setProblems(List problems)
    {
        this.problems = problems;
    }

    public void setRandomOrder(boolean randomOrder)
    {
        this.randomOrder = randomOrder;
    }

    public int getChapterId()
    {
        return chapterId;
    }

    public void setQuestionCount(int questionCount)
    {
        this.questionCount = questionCount;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getQuestionCount()
    {
        return questionCount;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    public int getNumber()
    {
        return number;
    }

    public void setBookId(int bookId)
    {
        this.bookId = bookId;
    }

    public boolean isRandomOrder()
    {
        return randomOrder;
    }

    public int getBookId()
    {
        return bookId;
    }

    /**
     * A fixed test: number 9 counts as final in every book and in both versions.
     */
    public boolean isFinalChapter()
    {
        return getNumber() == 9;
    }
}
