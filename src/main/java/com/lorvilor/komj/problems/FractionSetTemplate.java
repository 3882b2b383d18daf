package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.util.RandomNumberBuilder;
import com.lorvilor.komj.views.ChartCell;
import com.lorvilor.komj.views.ChartRow;
import com.lorvilor.komj.views.QuestionData;

import java.util.HashSet;
import java.util.Set;

public class FractionSetTemplate extends Task {
    @Override
    protected void build() {
        int baseDenom = (int) RandomNumberBuilder.startingAt(2L).setTo(5L).exclude(3L).next();
        int correctNum = (int) RandomNumberBuilder.startingAt(1L).setTo(baseDenom - 1).next();
        Fraction correct = new Fraction(correctNum, baseDenom).reduce();
        addItem(correct);
        Displayable[] distractorsArr = new Displayable[3];

        Set seen = new HashSet();
        for (int i = 0; i < 3; i++) {
            Fraction distractor;
            do {
                long d = RandomNumberBuilder.startingAt(2L).setTo(5L).next();
                long n = RandomNumberBuilder.startingAt(1L).setTo(d - 1).next();
                distractor = new Fraction(n, d).reduce();
            } while (distractor.equals(correct) || seen.contains(distractor));
            distractorsArr[i] = distractor;
            seen.add(distractor);
        }
        addItems(distractorsArr);
        int chartDenom = baseDenom + 1;
        ChartRow[] chartRows = new ChartRow[0];
        ChartCell[] chartPoints = new ChartCell[]{
                new ChartCell(0, "0", Color.WHITE),
                new ChartCell(correctNum, "?", Color.RED),
                new ChartCell(chartDenom - 1, "1", Color.WHITE)
        };
        addQuestion(new QuestionData(chartDenom, chartRows, chartPoints));
        addHash(correct.hashCode());
    }
}
