/*
 * Shows "a ? b" for two different numbers and asks whether ">" or "<" fits, with the correct index
 * set from the comparison.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.TextLabel;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class GreaterLessQuestion extends Task {
    @Override
    protected void build() {
        long v1 = RandomNumberBuilder.startingAt(0).setTo(10).next();
        // Excluding v1 means the two numbers never tie, so exactly one of the two symbols is
        // right.
        long v2 = RandomNumberBuilder.startingAt(0).setTo(10).exclude(v1).next();

        addTextAndHash(Long.toString(v1) + " ? " + Long.toString(v2));

        if(v1 > v2) {
            // "7 ? 3" selects index 0, ">"; "3 ? 7" selects index 1, "<".
            setCorrectIndex(0);
        } else {
            setCorrectIndex(1);
        }

        addItemsAsCorrect(new Displayable[] {
                new TextLabel(">"),
                new TextLabel("<")
                });

        keepOptionOrder();
    }
}

//  vim: et tw=120
