/*
 * Builds a fraction addition question with like denominators: two operands that add up to a
 * fraction no greater than one, the sum as the correct item, and three wrong items that change its
 * numerator, its denominator or both. The question and all four items share one color index. The
 * wrong items are drawn again until none equals the answer in value and the two single-change
 * items differ in value.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.CountedItem;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.Operator;
import com.lorvilor.komj.model.OperationQuestion;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class AdditionTemplate extends Task {
    @Override
    protected void build() {
        int colorIndex = PrimaryColorBag.shuffleOrder().next();
        int operatorHint = StringIds._SUM;
        // Example: denom 5, sum 3, part1 1 gives 1/5 + 2/5 = 3/5; part1 stops at sum - 1, so both
        // operand numerators are at least 1.
        long denom = RandomNumberBuilder.startingAt(2L).setTo(7L).next();
        long sum = RandomNumberBuilder.startingAt(2L).setTo(denom).next();
        long part1 = RandomNumberBuilder.startingAt(1L).setTo(sum - 1).next();
        Fraction operand1 = new Fraction(part1, denom);
        Fraction operand2 = new Fraction(sum - part1, denom);
        Fraction correct = new Fraction(sum, denom);
        Fraction wrong1;
        Fraction wrong2;
        Fraction wrong3;
        // Retry example: with answer 2/4, altDenom 8 and altNum 1 give wrong1 1/4 and wrong2 2/8,
        // which are equal once reduced.
        do {
            long altDenom = RandomNumberBuilder.startingAt(correct.getNumerator()).setTo(8L).exclude(correct.getDenominator()).next();
            long maxNum = Math.min(altDenom, correct.getDenominator());
            long altNum = RandomNumberBuilder.startingAt(1L).setTo(maxNum).exclude(correct.getNumerator()).next();
            wrong1 = new Fraction(altNum, correct.getDenominator());
            wrong2 = new Fraction(correct.getNumerator(), altDenom);
            wrong3 = new Fraction(altNum, altDenom);
        } while (correct.reduce().equals(wrong3.reduce()) || wrong1.reduce().equals(wrong2.reduce()));
        addQuestion(new OperationQuestion(Operator.ADDITION, operand1, operand2, colorIndex, operatorHint));
        addItem(new CountedItem(correct, colorIndex));
        addItems(new Displayable[]{
                new CountedItem(wrong1, colorIndex),
                new CountedItem(wrong2, colorIndex),
                new CountedItem(wrong3, colorIndex)
        });
    }
}
