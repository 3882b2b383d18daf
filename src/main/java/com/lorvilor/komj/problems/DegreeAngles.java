/*
 * Asks which label matches an angle given in tens of degrees. The correct label and three
 * distractor labels are strings such as "50°", and the question shows the same value as a number.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.NumberItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class DegreeAngles extends Task {
    @Override
    protected void build() {
        long degree = RandomNumberBuilder.startingAt(1).setTo(17).next();

        final String target = Long.toString(degree * 10) + "°";
        // Excluding degree-3 through degree+3 keeps each distractor at least 40° from the target;
        // for degree 5 (50°) only 1 or 9 to 17 remain, giving 10° or 90° to 170°.
        final long others[] = RandomNumberBuilder.startingAt(1)
                                             .setTo(17)
                                             .excludeAll(
                new long[] {
                    degree - 3,
                    degree - 2,
                    degree - 1,
                    degree,
                    degree + 1,
                    degree + 2,
                    degree + 3
                })
            .generate(3);

        String choices[] = new String[3];

        for(int i = 0; i < 3; ++i) {
            choices[i] = Long.toString(others[i] * 10) + "°";
        }

        addString(target);
        addStrings(choices);
        addQuestion(new NumberItem(degree * 10));
    }
}
