package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.util.RandomNumberBuilder;
import com.lorvilor.komj.views.ChartCell;
import com.lorvilor.komj.views.ChartRow;
import com.lorvilor.komj.views.QuestionData;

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


        ChartRow[] rows = new ChartRow[1];
        ChartRow row = new ChartRow(start, wholeEnd, true, false, "?");
        rows[0] = row;

        ChartCell[] cells = new ChartCell[11];

        for(int index=0; index<=10; index++){
            cells[index] = new ChartCell(index, Integer.toString(index), Color.WHITE);
        }

        QuestionData question = new QuestionData(11, rows, cells);

        addQuestion(question);
    }
}
