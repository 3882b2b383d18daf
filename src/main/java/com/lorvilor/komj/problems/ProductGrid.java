package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.views.ChartCell;
import com.lorvilor.komj.views.ChartRow;
import com.lorvilor.komj.views.QuestionData;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductGrid extends Task {
    @Override
    protected void build() {
        int numRows  = (int) RandomNumberBuilder.startingAt(2).setTo(5).next();
        int numCols  = (int) RandomNumberBuilder.startingAt(1).setTo(10).next();
        int product  = numRows * numCols;

        addLong(numCols);
        addLongs(RandomNumberBuilder.startingAt(1).setTo(10).exclude(numCols).generate(3));

        int numRowsWithQuestion = numRows + 1;

        ChartRow rows[] = new ChartRow[numRows];

        for(int i = 0; i < numRows-1; ++i) {
            rows[i] = new ChartRow(i, i+1, false, false);
        }

        rows[numRows-1] = new ChartRow(numRows-1, numRows, true, false);

        ChartCell cells[] = {
            new ChartCell(0, "0", Color.WHITE),
            new ChartCell(1, "?", Color.RED),
            new ChartCell(numRowsWithQuestion - 1, Integer.toString(product), Color.WHITE),
        };

        addQuestion(new QuestionData(numRowsWithQuestion, rows, cells));
    }
}
