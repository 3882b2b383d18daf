/*
 * Defines a one-shot query interface. Callers set either a table, columns and selection, or a raw
 * SQL string, and then call reset. reset asks the subclass to run the query and clears all four
 * settings. Rows are then walked with hasNext and next, and values are read by column name.
 */
package com.lorvilor.komj.data;

public abstract class QueryReader
{
    private String table;

    private String selection;

    private String rawSql;

    private String[] columns;

    public void setColumns(String[] columns)
    {
        this.columns = columns;
    }

    /**
     * Runs with whatever settings are current. reset is the only caller shown.
     */
    protected abstract void runQuery();

    public abstract boolean hasNext();

    public abstract boolean getBoolean(String column);

    public abstract void next();

    public abstract void close();

    public void setTable(String table)
    {
        this.table = table;
    }

    public String getTable()
    {
        return table;
    }

    public void setSelection(String selection)
    {
        this.selection = selection;
    }

    public void setRawSql(String rawSql)
    {
        this.rawSql = rawSql;
    }

    public String[] getColumns()
    {
        return columns;
    }

    public String getSelection()
    {
        return selection;
    }

    public String getRawSql()
    {
        return rawSql;
    }

    public abstract String getString(String column);

    public abstract int getInt(String column);

    /**
     * The settings are cleared after runQuery, so each query must be set up again in full. A raw
     * SQL string from an earlier setup therefore cannot carry over into the next table query.
     */
    public void reset()
    {
        runQuery();

        table = null;
        selection = null;
        rawSql = null;
        columns = null;
    }
}
