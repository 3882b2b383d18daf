/*
 * Orders questions from several blocks by turning the blocks into rows, where row r holds the r-th
 * question of each block, and then flattening those rows. For example, blocks [a1,a2] and [b1,b2]
 * give a1, b1, a2, b2. nextOrder also shuffles each row until no two neighbours share text and no
 * row starts with the text that ended the row before it. Both order methods restore the stored
 * blocks afterwards.
 */
package com.lorvilor.komj.problems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.lorvilor.komj.util.RandomRange;

/**
 * Orders questions from several blocks by interleaving the blocks and
 * shuffling so that questions with equal text do not follow each other.
 *
 */
public class BlockShuffler {

	private List blocks = new ArrayList();
	
	private void shuffleBlock(List block, List previousBlock) {
		
		// Don't shuffle pairs
		if ( block.size() == 2 ) {
			return;
		}
		
		do {
			Collections.shuffle(block);
		} while ( needsReshuffle(block, previousBlock));
	}

	private boolean sameText(Question previous, Question next) {
		return previous.getText().equals(next.getText());
	}


	private boolean hasAdjacentDuplicate(List block) {
		for (int i = 1 ; i < block.size() ; i++) {
			if (sameText((Question)block.get(i - 1), (Question)block.get(i))) {
				return true;
			}
		}
		
		return false;
	}

	private boolean needsReshuffle(List newBlock, List previousBlock) {
		return endsMatchStart(previousBlock, newBlock) || hasAdjacentDuplicate(newBlock);
	}

	private void rotateBlocks() {
		List block = (List)blocks.remove(0);
		blocks.add(block);
	}

	private boolean endsMatchStart(List oldBlock, List newBlock) {
		
		// The first row has no previous row, so it is checked only for adjacent duplicates.
		if ( oldBlock != null && newBlock != null) {
			
			Question b1last = (Question)oldBlock.get(oldBlock.size()-1);
			Question b2first = (Question)newBlock.get(0);
			
			return b1last.getText().equals(b2first.getText());
		}
	
		return false;
	}

	private void shuffleBlocks() {
		
		List previousBlock = null;
		
		for ( Iterator b = blocks.iterator() ; b.hasNext() ; ) {
			List block = (List)b.next();
			
			shuffleBlock(block, previousBlock);
			
			previousBlock = block;
		}
	}

	private void transposeBlocks() {
		int numColumns = blocks.size();
		
		// With fewer than two blocks, blocks is left as is, so shuffleBlocks then reorders the
		// stored block lists themselves.
		if ( numColumns < 2 ) {
			return;
		}
		
		// The row count comes from the first block, so every other block must have at least that
		// many questions.
		int numRows = ((List)blocks.get(0)).size();
		
		List newRows = new ArrayList();
		
		for ( int r = 0 ; r < numRows ; r++ ) {
			
			
			List row = new ArrayList();
			newRows.add(row);
			
			for ( int c = 0 ; c < numColumns ; c++ ) {
				Question col = (Question)((List)blocks.get(c)).get(r);
				row.add(col);
			}
		}
		
		blocks = newRows;
	}

	private List flattenBlocks() {
		
		List block = new ArrayList();
		
		for ( Iterator b = blocks.iterator() ; b.hasNext() ; ) {
			List l = (List)b.next();
			block.addAll(l);
		}
		
		return block;
	}

	public List buildOrder() {
		List columns = blocks;
		transposeBlocks();
		
		List order = flattenBlocks();
		blocks = columns;
		return order;
	}

	public void addBlock(List block) {
		// Copying the list means later changes to the caller's list do not reach the stored block.
		List newList = new ArrayList(block);
		blocks.add(newList);
	}

	public List nextOrder() {
		// With two blocks, a coin flip swaps their order for this call and every later one, so
		// either block can lead each pair.
		if ( blocks.size() == 2 && RandomRange.randomBoolean() ) {
			rotateBlocks();
		}

		List columns = blocks;
		transposeBlocks();
		
		shuffleBlocks();
		
		List order = flattenBlocks();
		blocks = columns;
		return order;
	}
}
