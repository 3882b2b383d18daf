/*
 * Builds a number-line question. The answer is a reduced proper fraction with denominator 2, 4 or
 * 5, followed by three other reduced proper fractions with denominators 2 to 5 that differ from it
 * and from each other. The line has white markers labelled 0 and 1 at its ends and a red question
 * mark at the answer's numerator, and the hash of the reduced answer is recorded.
 */
package com.lorvilor.komj.problems;

import android.graphics.Color;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.util.RandomNumberBuilder;
import com.lorvilor.komj.views.NumberLineMarker;
import com.lorvilor.komj.views.NumberLineBracket;
import com.lorvilor.komj.views.NumberLineQuestion;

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
        // Example: baseDenom 4 and correctNum 2 give chartDenom 5, markers at 0, 2 and 4, and the
        // answer 1/2; the end marker at chartDenom - 1 always sits at baseDenom.
        int chartDenom = baseDenom + 1;
        NumberLineBracket[] chartRows = new NumberLineBracket[0];
        NumberLineMarker[] chartPoints = new NumberLineMarker[]{
                new NumberLineMarker(0, "0", Color.WHITE),
                new NumberLineMarker(correctNum, "?", Color.RED),
                new NumberLineMarker(chartDenom - 1, "1", Color.WHITE)
        };
        addQuestion(new NumberLineQuestion(chartDenom, chartRows, chartPoints));
        addHash(correct.hashCode());
    }
}
