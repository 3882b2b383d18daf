/*
 * Builds a true-or-false check of one arithmetic statement. It picks an operator and derives
 * operands so the exact result stays small. It then either keeps that result or swaps in a wrong
 * one. The coin flip in isCorrect decides both the shown result and whether "=" or "≠" is the
 * correct option.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Operator;
import com.lorvilor.komj.model.OperationCheck;
import com.lorvilor.komj.model.TextLabel;
import com.lorvilor.komj.util.RandomRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ArithmeticQuestion extends Task {
    @Override
    protected void build() {
        final boolean isCorrect = RandomRange.randomBoolean();

        // Values 0 to 3 select addition, subtraction, multiplication and division, in that order.
        final long opChoice = RandomNumberBuilder.startingAt(0).setTo(3).next();

        long right = 0;
        Operator operator = null;
        long left;
        long result;

        if(opChoice == 0) {
            long sum = RandomNumberBuilder.startingAt(2).setTo(10).next();
            // Drawing left below sum keeps right at least 1; e.g. sum 7 and left 3 give right 4.
            left = RandomNumberBuilder.startingAt(1).setTo(sum-1).next();
            right = sum - left;

            if(!isCorrect) {
                // The wrong result comes from the same range as sum but excludes it, so it always
                // differs from the true sum.
                result = RandomNumberBuilder.startingAt(2).setTo(10).exclude(sum).next();
            } else {
                result = sum;
            }

            operator = Operator.ADDITION;
        } else if(opChoice == 1) {
            long diff = RandomNumberBuilder.startingAt(1).setTo(9).next();
            // left starts at diff+1 so right = left - diff is at least 1; e.g. diff 4 and left 9
            // give right 5.
            left = RandomNumberBuilder.startingAt(diff+1).setTo(10).next();
            right = left - diff;

            if(!isCorrect) {
                result = RandomNumberBuilder.startingAt(1).setTo(9).exclude(diff).next();
            } else {
                result = diff;
            }

            operator = Operator.SUBTRACTION;
        } else if(opChoice == 2) {
            left  = RandomNumberBuilder.startingAt(1).setTo(10).next();
            right = RandomNumberBuilder.startingAt(1).setTo(10).next();

            if(!isCorrect) {
                if(RandomRange.randomBoolean()) {
                    // A wrong product keeps one operand and swaps the other factor for a different
                    // value, so it still looks like a product: left 4 and right 6 could show 5 * 4
                    // = 20.
                    result = RandomNumberBuilder.startingAt(1).setTo(10).exclude(right).next() * left;
                } else {
                    result = RandomNumberBuilder.startingAt(1).setTo(10).exclude(left).next() * right;
                }
            } else {
                result = left * right;
            }

            operator = Operator.MULTIPLICATION;
        } else if(opChoice == 3) {
            right  = RandomNumberBuilder.startingAt(1).setTo(10).next();
            long quotient = RandomNumberBuilder.startingAt(0).setTo(10).next();
            // Building left as right * quotient makes the division exact, and right starts at 1 so
            // the divisor is never zero.
            left = right * quotient;

            if(!isCorrect) {
                result = RandomNumberBuilder.startingAt(0).setTo(10).exclude(quotient).next();
            } else {
                result = quotient;
            }

            operator = Operator.DIVISION;
        } else {
            left = 0;
            result = 0;
        }

        addQuestion(new OperationCheck(left, right, result, operator));

        if(isCorrect) {
            // Index 0 is the "=" label and index 1 the "≠" label, matching the array order below
            // that keepOptionOrder asks to keep.
            setCorrectIndex(0);
        } else {
            setCorrectIndex(1);
        }

        addItemsAsCorrect(new Displayable[] {
                new TextLabel("="),
                new TextLabel("≠")
                });
        keepOptionOrder();
    }
}


// vim: et ts=4 sw=4
