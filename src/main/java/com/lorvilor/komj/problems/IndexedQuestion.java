/*
 * Draws four values up to maxValue and marks one of the four positions, chosen at random, as
 * correct. The value at that position is then passed to the subclass's addInt.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.util.RandomNumberBuilder;

public abstract class IndexedQuestion extends Task {
	
	@Override
	protected abstract void addInt(int add);
	
	/**
	 * 
	 * @return Largest value the generated numbers may take
	 */
	protected abstract int maxValue();

	@Override
	protected void build() {

		long answer[] = RandomNumberBuilder.startingAt(1).setTo(maxValue()).generate(4);
		
		// The bounds 0 and 3 match the four requested values.
		int indexToSet = (int) RandomNumberBuilder.startingAt(0).setTo(3).next();
		
		setCorrectIndex(indexToSet);
		
		addLongsAsCorrect(answer);
		
		addInt((int) answer[indexToSet]);
	}
}
