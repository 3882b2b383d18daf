/*
 * Builds a question that shows one of four creatures with a total leg count and makes the number
 * of creatures the answer. The total is legs times a random count, so the player must divide it
 * back out; for example, a creature with 4 legs and a count of 3 is shown with 12.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.model.ActivityRef;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class AnimalChoiceQuestion extends Task {

	@Override
	protected void build() {
		Creature[] creatures = { Creature.CAT, Creature.HUMAN, Creature.CHAFFINCH, Creature.DOG };
		
		// The bounds 0 and 3 match the four indexes of creatures.
		final long animal = RandomNumberBuilder.startingAt(0).setTo(3).next();
		
		Creature creature = creatures[(int)animal]; 
		
		int legs = creature.getLegs();
		int count = 0;
		
		if (creature == Creature.CAT) {
			count = (int)RandomNumberBuilder.startingAt(2).setTo(4).next();
		} else if (creature == Creature.DOG) {
			count = (int)RandomNumberBuilder.startingAt(2).setTo(4).next();
		} else if (creature == Creature.CHAFFINCH) {
			count = (int)RandomNumberBuilder.startingAt(4).setTo(7).next();
		} else if (creature == Creature.HUMAN) {
			count = (int)RandomNumberBuilder.startingAt(3).setTo(7).next();
		}
		
		addQuestion(new ActivityRef(creature, legs * count));
		
		// The correct count is added first, then three values requested with that count excluded.
		addLong(count);
		addLongs(RandomNumberBuilder.startingAt(2).setTo(5).exclude(count).generate(3));
		
	}

}
