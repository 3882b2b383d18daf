/*
 * Shows two fruit counts and asks whether they are equal. On one coin flip they match; otherwise
 * they differ by exactly one.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Record;
import com.lorvilor.komj.model.ResourceText;
import com.lorvilor.komj.util.RandomRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class EqualityQuestion extends Task {
    @Override
    protected void build() {
        long v1 = RandomNumberBuilder.startingAt(1).setTo(5).next();
        long v2;

        if(RandomRange.randomBoolean()) {
            v2 = v1;
        } else if(v1 == 1) {
            v2 = 2;
        } else if(v1 == 5) {
            v2 = 4;
        } else {
            v2 = (RandomRange.randomBoolean() ?
                  (v1 + 1) :
                  (v1 - 1));
        }

        addQuestion(new Record(v1, v2,
                    StringIds._COMPARE_FRUITS,
                    false));

        if(v1 == v2) {
            // Index 0 is the "equal" text and 1 the "unequal" text, in the order passed to
            // addItemsAsCorrect below.
            setCorrectIndex(0);
        } else {
            setCorrectIndex(1);
        }

        keepOptionOrder();
        addItemsAsCorrect(new Displayable[] {
                          new ResourceText(StringIds._EQUAL),
                          new ResourceText(StringIds._UNEQUAL) });

    }
}

//  vim: et tw=120
