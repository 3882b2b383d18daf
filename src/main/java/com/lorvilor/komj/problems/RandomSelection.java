/*
 * Two random flags pick one of four icon positions. The question shows the flags and the icons.
 * The icon at the picked position is the answer and the other three are distractors.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.FlaggedItem;
import com.lorvilor.komj.model.Marker;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.Random;

// Choose the icon selected by the two flags
public class RandomSelection extends Task {
    /**
     * Maps the flags to a position: neither gives 0, left only 1, right only 2, both 3.
     */
    private long encodeChoice(boolean left, boolean right) {
        return (left ?
                (right ? 3 : 1) :
                (right ? 2 : 0));
    }

    @Override
    protected void build() {
        long mode = RandomNumberBuilder.startingAt(1).setTo(3).next();
        Random r = new Random();

        final boolean left = r.nextBoolean();
        final boolean right = r.nextBoolean();

        long[] icons = RandomNumberBuilder.startingAt(0).setTo(3).generate(4);
        addQuestion(new FlaggedItem(mode, left, right, icons));

        final long pos = encodeChoice(left, right);
        addItem(new Marker(icons[(int) pos]));

        Displayable[] choices = new Displayable[3];
        int next = 0;

        // Skips the answer position so the remaining three icons fill choices in order; for pos 2
        // they come from positions 0, 1 and 3.
        for(int i = 0; i < 4; ++i) {
            if(i != pos) {
                choices[next++] = new Marker(icons[i]);
            }
        }

        addItems(choices);
    }
}
