/*
 * Asks for n×m through a Session built from n, a random fruit and m. The correct item and the
 * three incorrect ones are LevelProgress values for that same fruit, so only the number tells them
 * apart.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.activities.RandomChoices;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.LevelProgress;
import com.lorvilor.komj.model.Session;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ProductWithTypeQuestion extends Task {

	@Override
	protected void build() {
		
		final long n = RandomNumberBuilder.startingAt(2).setTo(5).next();
		final long m = RandomNumberBuilder.startingAt(2).setTo(4).next();
		
		final long answer = n * m;

		final Fruit fruit = RandomChoices.randomFruit();
		
		addItem(new LevelProgress(fruit, answer));
		
		// The range 4 to 20 matches the products possible from n in 2..5 and m in 2..4; for
		// example, 3 and 4 give 12.
		long[] incorrect = RandomNumberBuilder.startingAt(4).setTo(20).exclude(answer).generate(3);
		
		Displayable[] incorrectProgress = new Displayable[3];
		
		for ( int i = 0 ; i < 3 ; i++ ) {
			// The arrays share the same fruit
			incorrectProgress[i] = new LevelProgress(fruit, incorrect[i]);
		}
		
		addItems(incorrectProgress);
		
		addQuestion(new Session(n, fruit, m));
		
	}
}
