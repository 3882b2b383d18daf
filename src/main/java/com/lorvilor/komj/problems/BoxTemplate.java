package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.DurationText;
import com.lorvilor.komj.model.IdValue;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class BoxTemplate extends Task {
    @Override
    protected void build() {
        long correct = RandomNumberBuilder.startingAt(1L).setTo(8L).next();
        long baseTrap = correct + 1;
        long[] distractors = RandomNumberBuilder.startingAt(1L).setTo(10L)
                .excludeAll(new long[]{correct, baseTrap, baseTrap + 1})
                .generate(3);
        DurationText[] options = new DurationText[3];
        for (int i = 0; i < 3; i++) {
            options[i] = new DurationText(distractors[i]);
        }
        addItems(options);
        addItem(new DurationText(baseTrap + 1));
        addQuestion(new IdValue(correct));
    }
}
