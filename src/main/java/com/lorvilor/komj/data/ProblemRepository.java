/*
 * Loads the problems of a chapter and, recursively, their child problems. It runs raw SQL over the
 * link tables through the shared QueryReader.
 */
package com.lorvilor.komj.data;

import java.util.ArrayList;
import java.util.List;

public class ProblemRepository
{
    private QueryReader reader;

    public ProblemRepository(QueryReader reader)
    {
        this.reader = reader;
    }

    private Problem readProblem()
    {
        Problem problem = new Problem();
        problem.setHasChildren(reader.getBoolean("ZHASCHILDREN"));
        problem.setProblemId(reader.getInt("Z_PK"));
        problem.setName(reader.getString("ZNAME"));

        return problem;
    }

    /**
     * Works depth first. For each flagged problem, loadChildren runs a new query that replaces the
     * cursor, and the children are read before recursing into them. This is possible because
     * readAll has already copied every row into the list being looped over.
     */
    private List attachChildren(List problems)
    {
        for (Object x : problems)
        {
            Problem problem = (Problem) x;
            if (problem.hasChildren())
            {
                problem.setChildren(attachChildren(loadChildren(problem.getProblemId())));
            }
        }

        return problems;
    }

    private List readAll()
    {
        List problems = new ArrayList();
        while (reader.hasNext())
        {
            reader.next();
            problems.add(readProblem());
        }

        return problems;
    }

    private List loadChildren(int problemId)
    {
        // The id is concatenated as an int, so the SQL text always holds a plain number here.
        reader.setRawSql("SELECT Z_PK, ZHASCHILDREN, ZNAME FROM ZPROBLEM WHERE Z_PK IN (" +
            "SELECT Z_5CHILDREN FROM Z_5CHILDREN WHERE Z_5PARENTS = " + problemId + ")");
        reader.reset();

        return readAll();
    }

    public List findByChapter(int chapterId)
    {
        // Selects the problems linked to the chapter through the Z_4PROBLEMS table. Their order is
        // whatever SQLite returns.
        reader.setRawSql("SELECT Z_PK, ZHASCHILDREN, ZNAME FROM ZPROBLEM WHERE Z_PK IN " +
            "(SELECT Z_5PROBLEMS FROM Z_4PROBLEMS WHERE Z_4CHAPTERS = " + chapterId + ")");
        reader.reset();

        return attachChildren(readAll());
    }
}
