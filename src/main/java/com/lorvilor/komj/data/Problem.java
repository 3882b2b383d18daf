/*
 * Holds one problem row: its id, its name, a flag saying whether it has child problems, and the
 * child list that ProblemRepository fills recursively when the flag is set.
 */
package com.lorvilor.komj.data;

import com.lorvilor.komj.database.IdentifierFormatter;

import java.util.List;

public class Problem extends IdentifierFormatter
{
    private int problemId;

    private boolean hasChildren;

    private String name;

    /**
     * Stays null when hasChildren is false. Test the flag before reading the list.
     */
    private List children;

    public int getProblemId()
    {
        return problemId;
    }

    public void setChildren(List children)
    {
        this.children = children;
    }

    public void setHasChildren(boolean hasChildren)
    {
        this.hasChildren = hasChildren;
    }

    public void setProblemId(int problemId)
    {
        this.problemId = problemId;
    }

    public boolean hasChildren()
    {
        return hasChildren;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public List getChildren()
    {
        return children;
    }
}
