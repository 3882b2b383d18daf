/*
 * Builds a tenths question: the answer is n/10 with n from 1 to 10, three tenths with other
 * numerators follow as distractors, and the question carries n itself as a LongKey.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.LongKey;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class DecimalSplitTemplate extends Task {
    @Override
    protected void build() {
        long correctNum = RandomNumberBuilder.startingAt(1L).setTo(10L).next();
        addItem(new Fraction(correctNum, 10L));
        long[] distractorNums = RandomNumberBuilder.startingAt(1L).setTo(10L).exclude(correctNum).generate(3);
        Displayable[] distractors = new Displayable[3];
        for (int i = 0; i < 3; i++) {
            distractors[i] = new Fraction(distractorNums[i], 10L);
        }
        addItems(distractors);
        addQuestion(new LongKey(correctNum));
    }
}
