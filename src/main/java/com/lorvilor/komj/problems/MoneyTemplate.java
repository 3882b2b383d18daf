/*
 * Builds a question about a random creature: its leg count is the answer, three other values from
 * 0 to 10 are distractors, and the question wraps the creature with 1.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.activities.RandomChoices;
import com.lorvilor.komj.model.PlayerScore;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class MoneyTemplate extends Task {
    @Override
    protected void build() {
        Creature creature = RandomChoices.randomCreature();
        addLong(creature.getLegs());
        addLongs(RandomNumberBuilder.startingAt(0L).setTo(10L).exclude(creature.getLegs()).generate(3));
        addQuestion(new PlayerScore(creature, 1L));
    }
}
