/*
 * Holds a Fraction together with the chart style to draw it in and a count. getLabel returns null,
 * so the item carries no text of its own.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ChartItem implements Displayable {
    @Override
    public String getLabel(Context context) {
        return null;
    }

    public ChartType getChartType() {
        return chartType;
    }

    public Fraction getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    private ChartType chartType;
    private Fraction item;
    private int count;

    public ChartItem(Fraction item, ChartType chartType, int count) {
        this.item = item;
        this.chartType = chartType;
        this.count = count;
    }
}
