/*
 * Shows two fruit groups with different counts and asks which has the most; the answer is the
 * image of the fruit with the higher count.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.activities.RandomChoices;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.DualItem;
import com.lorvilor.komj.model.NumberValue;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class OrderedShapes extends Task {
    @Override
    protected void build() {
        long n1 = RandomNumberBuilder.startingAt(1).setTo(5).next();
        // Excluding n1 rules out a tie, so the swap below always leaves the larger group in t1.
        long n2 = RandomNumberBuilder.startingAt(1)
                                     .setTo(5)
                                     .exclude(n1)
                                     .next();
        Fruit t1 = RandomChoices.randomFruit();
        Fruit t2 = RandomChoices.randomFruit();
        // The question gets the fruits in their drawn order before the swap; only the answer and
        // the distractor are reordered.
        addQuestion(new DualItem(t1, n1, t2, n2, StringIds._MOST));

        // Put the fruit with the larger count first
        if(n1 <= n2) {
            // e.g. n1 = 2 and n2 = 4 trigger the swap, so the fruit counted 4 becomes the answer.
            Fruit tmp = t1;
            t1 = t2;
            t2 = tmp;
        }

        addItem(new NumberValue(t1.getImageResId()));
        addItems(new Displayable[] { new NumberValue(t2.getImageResId()) });
    }
}
