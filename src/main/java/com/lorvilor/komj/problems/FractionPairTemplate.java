/*
 * Builds a question on one proper fraction with four items: the fraction itself, a decoy with a
 * different numerator and denominator, and two cross fractions that pair each numerator with the
 * other fraction's denominator. The draw repeats while the reduced decoy equals the answer or the
 * two cross fractions reduce to the same value.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.ItemCount;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class FractionPairTemplate extends Task {

    @Override
    protected void build() {
        long correctDenom = RandomNumberBuilder.startingAt(2L).setTo(10L).exclude(7L).next();
        long correctNum = RandomNumberBuilder.startingAt(1L).setTo(correctDenom - 1).next();
        Fraction correct = new Fraction(correctNum, correctDenom);
        Fraction decoy;
        Fraction equiv1;
        Fraction equiv2;
        do {
            long maxNum = correct.getDenominator() == 8L ? 6 : 7;
            long decoyNum = RandomNumberBuilder.startingAt(1L).setTo(maxNum).exclude(correct.getNumerator()).next();
            // Starting at decoyNum + 1 keeps the decoy proper; since decoyNum is at most 7, the
            // range still holds 8 or 9 after the answer's denominator is removed.
            long decoyDenom = RandomNumberBuilder.startingAt(decoyNum + 1).setTo(9L).exclude(correct.getDenominator()).next();
            decoy = new Fraction(decoyNum, decoyDenom);
            equiv1 = new Fraction(correct.getNumerator(), decoyDenom);
            equiv2 = new Fraction(decoyNum, correct.getDenominator());
        } while (correct.equals(decoy.reduce()) || equiv1.reduce().equals(equiv2.reduce()));
        addItem(correct);
        addItems(new Displayable[]{decoy, equiv1, equiv2});
        int colorIndex = AccentColorBag.shuffleOrder().next();
        addQuestion(new ItemCount(correct, colorIndex));
    }
}
