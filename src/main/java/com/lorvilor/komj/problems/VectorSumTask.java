/*
 * Builds a board-combination question. A blue board and a red board each get three cells from
 * positions 0 to 8, with no position on both, and are shown as the prompt. The options are their
 * merge plus two merges in which one side is swapped for another board of the same colour.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.model.Board;
import com.lorvilor.komj.model.BoardItem;
import com.lorvilor.komj.model.BoardPair;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class VectorSumTask extends Task {
	
	/**
	 * Redraws three cells that avoid the given cells until the new board differs from existing.
	 * This yields a wrong version of one side that still shares no position with the other.
	 */
	private Board distinctVector(Board existing, long[] vector, int color) {
		while (true) {
			
			long[] cells = RandomNumberBuilder.startingAt(0).setTo(8).excludeAll(vector).generate(3);	
			
			Board diff = new Board();
			diff.setCells(color, cells);
			
			if (!diff.equals(existing)) {
				return diff;
			}
		}
	}

	
	@Override
	protected void build() {
		
		
		int maxCount = 3;
		
		int primary = Palette.DEEP_SKY_BLUE;
		int secondary = Palette.CRIMSON;
		
		
		long[] leftCells = RandomNumberBuilder.startingAt(0).setTo(8).generate(maxCount);
		// Excluding leftCells keeps any position from being set on both boards.
		long[] rightCells = RandomNumberBuilder.startingAt(0).setTo(8).excludeAll(leftCells).generate(3);	

		Board l = new Board();
		l.setCells(primary, leftCells);

		Board r = new Board();
		r.setCells(secondary, rightCells);

		Board distractor1 = distinctVector(l, rightCells, primary);
		Board distractor2 = distinctVector(r, leftCells, secondary);
		Board result = l.merge(r);

		
		Board[] distractors = {
				l.merge(distractor2),
				r.merge(distractor1)
		};
		
		
		
		// The true merge is added first, then the two distractor merges.
		addItem(new BoardItem(result));
		addItems(new Displayable[]{new BoardItem(distractors[0]), new BoardItem(distractors[1])});

		addQuestion(new BoardPair(l, r));
		
	}

}
