/*
 * Holds one book row read from the database: its id, number, name and, once a repository attaches
 * them, its chapters. The display name is an Android string resource whose name is built from the
 * stored name by the inherited toIdentifier. The last-level test depends on whether the free
 * version is running.
 */
package com.lorvilor.komj.data;

import android.content.Context;
import android.content.res.Resources;

import com.lorvilor.komj.database.IdentifierFormatter;
import com.lorvilor.komj.util.FreeVersion;

import java.util.List;

public class Book extends IdentifierFormatter
{
    private int bookId;

    private int position;

    private int number;

    private String name;

    /**
     * Raw List of chapters. It stays null until BookRepository.attachChapters sets it.
     */
    private List chapters;

    public int getBookId()
    {
        return bookId;
    }

    /**
     * Looks up a string resource named by the identifier derived from getName(). If no such
     * resource exists, getIdentifier returns 0 and getString throws Resources.NotFoundException.
     */
    public String getLocalizedName(Context context)
    {
        Resources res = context.getResources();

        String name = getName();
        String id = toIdentifier(name);

        return res.getString(res.getIdentifier(id, "string", context.getPackageName()));
    }

    public void setBookId(int bookId)
    {
        this.bookId = bookId;
    }

    public void setChapters(List chapters)
    {
        this.chapters = chapters;
    }

    public int getPosition()
    {
        return position;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Number 3 counts as last in the free version and 10 otherwise. Any other number returns
     * false.
     */
    public boolean isLastLevel(Context context)
    {
        return FreeVersion.isFreeVersion(context) ? getNumber() == 3 : getNumber() == 10;
    }

    public int getNumber()
    {
        return number;
    }

    public String getName()
    {
        return name;
    }

    public List getChapters()
    {
        return chapters;
    }
}
