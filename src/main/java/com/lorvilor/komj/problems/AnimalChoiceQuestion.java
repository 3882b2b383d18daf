package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.model.ActivityRef;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class AnimalChoiceQuestion extends Task {

	@Override
	protected void build() {
		Creature[] creatures = { Creature.CAT, Creature.HUMAN, Creature.CHAFFINCH, Creature.DOG };
		
		final long animal = RandomNumberBuilder.startingAt(0).setTo(3).next();
		
		Creature creature = creatures[(int)animal]; 
		
		int legs = creature.getLegs();
		int max = 0;
		
		if (creature == Creature.CAT) {
			max = (int)RandomNumberBuilder.startingAt(2).setTo(4).next();
		} else if (creature == Creature.DOG) {
			max = (int)RandomNumberBuilder.startingAt(2).setTo(4).next();
		} else if (creature == Creature.CHAFFINCH) {
			max = (int)RandomNumberBuilder.startingAt(4).setTo(7).next();
		} else if (creature == Creature.HUMAN) {
			max = (int)RandomNumberBuilder.startingAt(3).setTo(7).next();
		}
		
		addQuestion(new ActivityRef(creature, legs * max));
		
		addLong(max);
		addLongs(RandomNumberBuilder.startingAt(2).setTo(5).exclude(max).generate(3));
		
	}

}
