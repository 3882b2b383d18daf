/*
 * Asks how far a bracket spans on a 0-to-10 number line. An end point and a lower start are drawn,
 * and their difference becomes the correct choice, written with a leading plus sign. Three other
 * signed values are the distractors.
 */
package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.util.RandomNumberBuilder;
import com.lorvilor.komj.views.NumberLineMarker;
import com.lorvilor.komj.views.NumberLineBracket;
import com.lorvilor.komj.views.NumberLineQuestion;

public class NumberLineProblem extends Task {


    private String formatPositive(long value){
        return "+" + Long.toString( value );
    }

    @Override
    protected void build() {

        //Number line is always from 0 to 10
        int wholeEnd = ((int) RandomNumberBuilder.startingAt( 1)
                .setTo( 10)
                .next());

        // start stays below wholeEnd, so difference is at least 1; e.g. wholeEnd 7 and start 3
        // give the answer "+4".
        int start = ((int) RandomNumberBuilder.startingAt( 0)
                .setTo( wholeEnd - 1)
                .next());

        int difference = wholeEnd - start;

        String correctAnswer = formatPositive(difference);
        addString(correctAnswer);

        long[] wrongValues = RandomNumberBuilder.startingAt( 1)
                .setTo( 10)
                .exclude( difference)
                .generate(3);

        String[] wrongAnswers = new String[3];

        for(int index=0; index<3; index++){
            wrongAnswers[index] = formatPositive(wrongValues[index]);
        }

        addStrings(wrongAnswers);


        // A single bracket from start to wholeEnd, labelled with a question mark.
        NumberLineBracket[] rows = new NumberLineBracket[1];
        NumberLineBracket row = new NumberLineBracket(start, wholeEnd, true, false, "?");
        rows[0] = row;

        // One white marker per integer 0 through 10, which is why 11 cells are allocated and 11 is
        // passed to the question.
        NumberLineMarker[] cells = new NumberLineMarker[11];

        for(int index=0; index<=10; index++){
            cells[index] = new NumberLineMarker(index, Integer.toString(index), Color.WHITE);
        }

        NumberLineQuestion question = new NumberLineQuestion(11, rows, cells);

        addQuestion(question);
    }
}
