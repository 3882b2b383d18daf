/*
 * Builds a question on two random fruits with counts from 2 to 5, where the first fruit's count is
 * the answer and the second gets a different count; three more draws that exclude the answer fill
 * the options.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.activities.RandomChoices;
import com.lorvilor.komj.model.DualItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ClockTemplate extends Task {
    @Override
    protected void build() {
        Fruit firstFruit = RandomChoices.randomFruit();
        Fruit secondFruit = RandomChoices.randomFruit();
        long correct = RandomNumberBuilder.startingAt(2L).setTo(5L).next();
        long wrong = RandomNumberBuilder.startingAt(2L).setTo(5L).exclude(correct).next();
        addQuestion(new DualItem(firstFruit, correct, secondFruit, wrong, firstFruit.getQuestionResId()));
        addLong(correct);
        addLongs(RandomNumberBuilder.startingAt(2L).setTo(5L).exclude(correct).generate(3));
    }
}
