package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.model.PlayerScore;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class AnimalProductQuestion extends Task {

	private Creature checkIndexSet() {
		final int numCreatures = Creature.values().length;
		final int indexToSet = (int) RandomNumberBuilder.startingAt(0).setTo(numCreatures-1).next();
		return Creature.values()[indexToSet];
	}

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(2).setTo(4).next();
		
		final Creature creature = checkIndexSet();
		
		addQuestion(new PlayerScore(creature, n));
		
		final long answer = n * creature.getLegs();
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(40).exclude(answer).generate(3));
	}
}
