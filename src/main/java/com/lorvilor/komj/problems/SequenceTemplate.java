/*
 * Builds a question on a target from 1 to 5 out of 5: the target is the answer and three other
 * values from 1 to 5 are distractors.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.CountPair;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class SequenceTemplate extends Task {
    @Override
    protected void build() {
        long target = RandomNumberBuilder.startingAt(0L).setTo(5L - 1).next() + 1;
        long[] distractors = RandomNumberBuilder.startingAt(1L).setTo(1 + 5L - 1).exclude(target).generate(3);
        addLong(target);
        addLongs(distractors);
        addQuestion(new CountPair(5L, target));
    }
}
