/*
 * Builds an odd-one-out question of four sprites in shuffled primary colours. One sprite uses
 * leftTransform and three share rightTransform, so the first option added is the one that differs.
 * build() picks one of four families, and that family's choose method fills the shared fields
 * before the sprites are made. The question hash is the family number.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Creature;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Sprite;
import com.lorvilor.komj.model.Transform;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.Random;

public class TransformTask extends Task {

	/**
	 * These fields are scratch state written by the choose methods and read by build(). Each
	 * build() call resets or overwrites them.
	 */
	private Transform leftTransform;
	private Transform rightTransform;
	private long startValue;
	private long stepValue;
	private Creature animal;
	private Random random;
	
	private void chooseAnimalTransforms() {
		long animalIndex = RandomNumberBuilder.startingAt(1).setTo(4).next();
		
		if (animalIndex == 1) {
			animal = Creature.BANANA;
		} else if (animalIndex == 2) {
			animal = Creature.DOG;
		} else if (animalIndex == 3) {
			animal = Creature.CAT;
		} else {
			animal = Creature.ELEPHANT;
		}

		
		// Which side gets the flip is random. The other side stays IDENTITY, so the sprites differ
		// only by the flip.
		if (random.nextBoolean()) {
			leftTransform = Transform.FLIP_HORIZONTAL;
			rightTransform = Transform.IDENTITY;
		} else {
			leftTransform = Transform.IDENTITY;
			rightTransform = Transform.FLIP_HORIZONTAL;
		}
	}

	private void chooseInsectTransforms() {
		
		if (random.nextBoolean()) {
			animal = Creature.FLY;
		} else {
			animal = Creature.LADYBUG;
		}
		
		if (random.nextBoolean()) {
			leftTransform = Transform.FLIP_VERTICAL;
			rightTransform = Transform.IDENTITY;
		} else {
			leftTransform = Transform.IDENTITY;
			rightTransform = Transform.FLIP_VERTICAL;
		}
	}
	
	private void chooseBallTransforms() {
		animal = Creature.BALL;
		
		if (random.nextBoolean()) {
			leftTransform = Transform.SCALE_UP;
			rightTransform = Transform.IDENTITY;
		} else {
			leftTransform = Transform.IDENTITY;
			rightTransform = Transform.SCALE_UP;
		}
	}
	
	/**
	 * This is the only family that changes counts. startValue and stepValue always differ, so the
	 * first sprite shows a different amount from the other three while both transforms are AMOUNT.
	 */
	private void chooseAmountTransforms() {
		animal = Creature.BALL;
		startValue = RandomNumberBuilder.startingAt(1).setTo(3).next();
		stepValue = RandomNumberBuilder.startingAt(1).setTo(3).exclude(startValue).next();
		leftTransform = Transform.AMOUNT;
		rightTransform = Transform.AMOUNT;
	}

	@Override
	protected void build() {
		random = new Random();
		// Reset to 1 on each build, so counts from an earlier amount question do not leak into the
		// flip or scale families.
		startValue = 1;
		stepValue = 1;
		
		long batch = RandomNumberBuilder.startingAt(1).setTo(4).next();
		
		if (batch == 1) {
			chooseAnimalTransforms();
		} else if (batch == 2) {
			chooseInsectTransforms();
		} else if (batch == 3) {
			chooseBallTransforms();
		} else {
			chooseAmountTransforms();
		}
		

		
		// Four colours, one per sprite: the first for the odd sprite and the rest for the three
		// alike.
		int[] primaries = PrimaryColorBag.shuffleOrder().nextValues(4);
		
		Sprite leftSprite = new Sprite(animal, leftTransform, startValue, primaries[0]);
		
		Displayable[] others = {
				new Sprite(animal, rightTransform, stepValue, primaries[1]),
				new Sprite(animal, rightTransform, stepValue, primaries[2]),
				new Sprite(animal, rightTransform, stepValue, primaries[3]),
			};
		
		addItem(leftSprite);
		addItems(others);
		
		
		addInt(StringIds._ODD_ONE_OUT);
		// Replaces the prompt-based hash set by addInt, so every question of one family shares a
		// hash from 1 to 4.
		addHash((int)batch);
	}

}
