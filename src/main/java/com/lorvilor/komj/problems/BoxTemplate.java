/*
 * Builds a number question on a value from 1 to 8, with four word-number items, the last fixed at
 * that value plus two.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.NumberWordText;
import com.lorvilor.komj.model.IdValue;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class BoxTemplate extends Task {
    @Override
    protected void build() {
        long correct = RandomNumberBuilder.startingAt(1L).setTo(8L).next();
        long baseTrap = correct + 1;
        // The draws avoid correct through correct + 2; capping correct at 8 keeps correct + 2
        // inside the 1 to 10 range.
        long[] distractors = RandomNumberBuilder.startingAt(1L).setTo(10L)
                .excludeAll(new long[]{correct, baseTrap, baseTrap + 1})
                .generate(3);
        NumberWordText[] options = new NumberWordText[3];
        for (int i = 0; i < 3; i++) {
            options[i] = new NumberWordText(distractors[i]);
        }
        addItems(options);
        addItem(new NumberWordText(baseTrap + 1));
        addQuestion(new IdValue(correct));
    }
}
