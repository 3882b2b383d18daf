/*
 * Variant of the two-fact chalkboard question that hides one of the two totals, picked by a coin
 * flip, and makes that total the answer.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.util.RandomRange;

public class HiddenPartProblem extends BasePartProblem {


    @Override
    protected void hideAnswer() {
        boolean hideFirst = RandomRange.randomBoolean();

        if( hideFirst ) {
            answer = total1;
            total1Text = "?";
        } else {
            answer = total2;
            total2Text = "?";
        }
    }
}
