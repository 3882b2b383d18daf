/*
 * Builds a group of four patterned pieces, each tagged with an index, and asks for the piece
 * tagged 4. randomPatterns assigns the patterns, and build passes indices and patterns to the
 * question together. The pieces are then split by index into the answer and the distractors.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.ItemHolder;
import com.lorvilor.komj.model.PieceGroup;
import com.lorvilor.komj.ui.Pattern;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ItemSetQuestion extends Task {
    /**
     * Casts the index and looks it up in Pattern.values(), so it must be a valid ordinal.
     */
    private Pattern toItem(long index) {
        return Pattern.values()[(int) index];
    }

    private Pattern[] randomPatterns() {
        // Four pattern ordinals are drawn between 0 and 3, one for each piece.
        long[] tmp = RandomNumberBuilder.startingAt(0)
                                        .setTo(3)
                                        .generate(4);
        Pattern[] set = new Pattern[4];
        for(int i = 0; i < 4; ++i) {
            set[i] = toItem(tmp[i]);
        }
        return set;
    }

    @Override
    protected void build() {
        long[] itemSetIndices = RandomNumberBuilder.startingAt(1)
                                                   .setTo(4)
                                                   .generate(4);
        Pattern[] itemSet = randomPatterns();
        addQuestion(new PieceGroup(itemSetIndices, itemSet));

        Displayable[] choices = new Displayable[3];
        int c = 0;
        ItemHolder data = null;

        // The piece whose index is 4 becomes the answer and the others fill choices in order, so
        // choices holds three pieces only when exactly one index is 4.
        for(int i = 0; i < 4; ++i) {
            if(itemSetIndices[i] == 4) {
                data = new ItemHolder(itemSet[i]);
            } else {
                choices[c++] = new ItemHolder(itemSet[i]);
            }
        }

        addItem(data);
        addItems(choices);
    }
}
