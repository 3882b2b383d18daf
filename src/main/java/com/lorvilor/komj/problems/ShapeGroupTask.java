/*
 * Asks which of four collectibles is heaviest. The primary collectible is added first, followed by
 * three different ones from Collectible.randomCheaperThan. Each is shown as an Index of its image
 * resource.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Collectible;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Index;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.HashSet;
import java.util.Set;

public class ShapeGroupTask extends Task {
	
	private Displayable shapeItem(Collectible collectible) {
		return new Index(collectible.getImageRes());
	}	
	
	private Displayable[] shapeItems(Collectible[] collectible) {
		Displayable[] group = new Displayable[collectible.length];
		for(int i = 0; i < collectible.length; i++) {
			group[i] = shapeItem(collectible[i]);
		}
		return group;
	}
	
	@Override
	protected void build() {
			
			Collectible primary = Collectible.random();
			
			Collectible[] distractors = new Collectible[3];
			// Records the distractors already taken, so the inner loop redraws until each of the
			// three is different.
			Set<Collectible> indexSet = new HashSet<Collectible>();
			
			for(int i = 0; i < distractors.length; i++) {
				while (true) {
					Collectible distractor = Collectible.randomCheaperThan(primary);
					
					if (indexSet.contains(distractor)) {
						continue;
					}	
					indexSet.add(distractor);
					distractors[i] = distractor;
					break;
				}
			}
		
			// addInt goes through addQuestion, which sets a hash from the prompt. The addHash call
			// below replaces it with a random value from 1 to 100, so it must stay after this
			// call.
			addInt(StringIds._HEAVIEST);
			addItem(shapeItem(primary));
			addItems(shapeItems(distractors));
			addHash((int)RandomNumberBuilder.startingAt(1).setTo(100).next());
	}

}
