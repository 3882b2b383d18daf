/*
 * Generates a colour-and-shape pattern. One of four six-term patterns chooses which slot each
 * position uses, each slot gets a distinct accent colour and a shape, and the options are one term
 * per slot. The correct index is found by matching each option against the sixth term. The options
 * are then set all at once with that index.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.PlaneShape;
import com.lorvilor.komj.model.Term;
import com.lorvilor.komj.model.TermList;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.HashSet;
import java.util.Set;

// Shows a repeating list of coloured shapes; the last term is the one to pick.
public class ShapeSetTask extends Task {
	
	/**
	 * Pattern 0 cycles through three slots. Every other pattern uses only slots 0 and 1.
	 */
	private int pickCount(long patternIndex) {
		if (patternIndex == 0) {
			return 3;
		} else {
			return 2;
		}
	}
	
	// Index of the shape/colour used at each of the six positions.
	private int[] patternFor(long patternIndex) {
		if (patternIndex == 0) {
			return new int[] {0, 1, 2, 0, 1, 2};
		} else if (patternIndex == 1) {
			return new int[] {0, 1, 0, 1, 0, 1};
		} else if (patternIndex == 2) {
			return new int[] {0, 0, 1, 0, 0, 1};
		} else {
			return new int[] {0, 1, 1, 0, 1, 1};
		}
	}
	
	
	/**
	 * Redraws from AccentColorBag until count different colours are collected; count is 2 or 3
	 * here.
	 */
	private int[] distinctIndices(int count) {
		int[] primary = new int[count];
		
		Set<Integer> indexSet = new HashSet<Integer>();
		for (int i = 0; i < count; i++) {
			while (true) {
				int index = AccentColorBag.shuffleOrder().next();
				
				if (!indexSet.contains(index)) {
					indexSet.add(index);
					primary[i] = index;
					
					break;
				}
			}
		}
		
		return primary;
	}
	
	private PlaneShape[] pickShapes(int count) {
		PlaneShape[] shapes = {PlaneShape.CIRCLE, PlaneShape.SQUARE, PlaneShape.TRIANGLE};
		
		// Nothing here forces the shapes to differ between slots. The colours from distinctIndices
		// are what set slots apart.
		long[] shapeNumbers = RandomNumberBuilder.startingAt(0).setTo(shapes.length - 1).generate(count);
		
		int idx = 0;
		PlaneShape[] chosen = new PlaneShape[count];
		for(long num : shapeNumbers) {
			chosen[idx++] = shapes[(int)num];
		}
		return chosen;
	}
	
	@Override
	protected void build() {
		
		
		long patternIndex = RandomNumberBuilder.startingAt(0).setTo(3).next();
		
		int[] pattern = patternFor(patternIndex);
		int count = pickCount(patternIndex);
		PlaneShape[] shapes = pickShapes(count);			
		int[] primary = distinctIndices(count);
		
		
		Term[] source = new Term[pattern.length];
		for(int i = 0; i < source.length; i++) {
			int index = pattern[i];
			// Each position takes the colour and shape of the slot the pattern names. For pattern
			// {0, 1, 0, 1, 0, 1}, the terms alternate between slot 0 and slot 1.
			source[i] = new Term(primary[index], shapes[index]);
		}
		
	
		Displayable[] terms = new Displayable[count];
		for(int i = 0; i < count; i++) {
			Term t = new Term(primary[i], shapes[i]);
			terms[i] = t;
			
			// For pattern {0, 0, 1, 0, 0, 1}, position 5 uses slot 1, so index 1 is marked. If
			// several options match, the last one wins. If none matches, correctIndex stays -1 and
			// addItemsAsCorrect throws.
			if(t.equals(source[5])) {
				setCorrectIndex(i);
			}
		}
		
		addItemsAsCorrect(terms);
		addQuestion(new TermList(source));
	}

}
