/*
 * Asks the player to pick the item drawn at a named size. One size index becomes the answer and
 * three other indices become distractors, each in its own colour. The label of the answer's size
 * is added as the prompt.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Size;
import com.lorvilor.komj.model.SizedItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class FractionQuestion extends Task {
    /**
     * Converts a size index into a Size through Size.fromIndex and pairs it with a colour.
     */
    private Displayable makeFraction(long scale, int color) {
        Size sz = Size.fromIndex(scale);
        return new SizedItem(sz, color);
    }

    /**
     * Builds exactly three items from the first three entries of both arrays, so each array needs
     * at least three entries.
     */
    private Displayable[] makeFractions(long[] scales, int[] colors) {
        Displayable[] choices = new Displayable[3];

        for(int i = 0; i < 3; ++i) {
            choices[i] = makeFraction(scales[i], colors[i]);
        }

        return choices;
    }

    @Override
    protected void build() {
        // Four colours come from one shuffled draw: the first goes to the answer and the rest to
        // the three distractors.
        int colors[] = PrimaryColorBag
            .shuffleOrder()
            .nextValues(4);

        int correctColor = colors[0];
        int choiceColors[] = new int[] {
            colors[1], colors[2], colors[3]
        };

        long correctScale = RandomNumberBuilder.startingAt(0).setTo(3).next();
        // Excluding correctScale keeps every distractor at a size other than the answer's.
        long choiceScales[] = RandomNumberBuilder.startingAt(0)
                                                 .setTo(3)
                                                 .exclude(correctScale)
                                                 .generate(3);

        addItem(makeFraction(correctScale, correctColor));
        addItems(makeFractions(choiceScales, choiceColors));

        Size correctSize = Size.fromIndex(correctScale);
        addInt(correctSize.getLabelRes());
    }
}
