/*
 * Builds a number line on which numRows equal brackets reach numRows * numCols. It asks for the
 * size of one step, which is numCols.
 */
package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.views.NumberLineMarker;
import com.lorvilor.komj.views.NumberLineBracket;
import com.lorvilor.komj.views.NumberLineQuestion;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductGrid extends Task {
    @Override
    protected void build() {
        int numRows  = (int) RandomNumberBuilder.startingAt(2).setTo(5).next();
        int numCols  = (int) RandomNumberBuilder.startingAt(1).setTo(10).next();
        int product  = numRows * numCols;

        addLong(numCols);
        // Three distractors come from the same 1 to 10 range, excluding the answer.
        addLongs(RandomNumberBuilder.startingAt(1).setTo(10).exclude(numCols).generate(3));

        int numRowsWithQuestion = numRows + 1;

        NumberLineBracket rows[] = new NumberLineBracket[numRows];

        // Fills brackets between consecutive points; the last bracket, built after the loop, is
        // the only one with true as its third argument.
        for(int i = 0; i < numRows-1; ++i) {
            rows[i] = new NumberLineBracket(i, i+1, false, false);
        }

        rows[numRows-1] = new NumberLineBracket(numRows-1, numRows, true, false);

        // Markers show 0 at point 0, "?" at point 1 and the product at the end; 3 rows of 4 give
        // brackets 0-1, 1-2 and 2-3 with markers 0, ? and 12.
        NumberLineMarker cells[] = {
            new NumberLineMarker(0, "0", Color.WHITE),
            new NumberLineMarker(1, "?", Color.RED),
            new NumberLineMarker(numRowsWithQuestion - 1, Integer.toString(product), Color.WHITE),
        };

        addQuestion(new NumberLineQuestion(numRowsWithQuestion, rows, cells));
    }
}
