/*
 * Picks a number n and a creature, shows them together, and asks for the total number of legs. For
 * example, 3 creatures with 2 legs each give the answer 6, followed by three other values from 1
 * to 40.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.model.PlayerScore;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class AnimalProductQuestion extends Task {

	private Creature randomCreature() {
		final int numCreatures = Creature.values().length;
		// The upper bound is the last index, so the range reaches every Creature constant.
		final int index = (int) RandomNumberBuilder.startingAt(0).setTo(numCreatures-1).next();
		return Creature.values()[index];
	}

	@Override
	protected void build() {
		final long n = RandomNumberBuilder.startingAt(2).setTo(4).next();
		
		final Creature creature = randomCreature();
		
		addQuestion(new PlayerScore(creature, n));
		
		final long answer = n * creature.getLegs();
		addLong(answer);
		addLongs(RandomNumberBuilder.startingAt(1).setTo(40).exclude(answer).generate(3));
	}
}
