/*
 * Shows "a < ? < b" built from six sorted numbers and asks for the one that sits between a and b.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.Arrays;

public class MedianQuestion extends Task {
    @Override
    protected void build() {
        long choices[] = RandomNumberBuilder.startingAt(0)
                                            .setTo(20)
                                            .generate(6);

        Arrays.sort(choices);

        // Starting at 1 and capping at 4 keeps both correctIndex - 1 and correctIndex + 1 inside
        // the six entries.
        int correctIndex = (int) RandomNumberBuilder.startingAt(1).setTo(4).next();
        long correct = choices[correctIndex];
        long before = choices[correctIndex - 1];
        long after  = choices[correctIndex + 1];

        long filteredChoices[] = new long[3];
        int c = 0;

        // Skips the answer and its two neighbours, leaving three distractors; sorted
        // {2,5,7,11,14,19} with index 2 asks "5 < ? < 11" for 7 and offers 2, 14 and 19.
        for(int i = 0; i < 6; ++i) {
            if((i < (correctIndex - 1)) ||
               (i > (correctIndex + 1))) {

                filteredChoices[c++] = choices[i];
            }
        }

        addLong(correct);
        addLongs(filteredChoices);
        addTextAndHash(Long.toString(before) + " < ? < " + Long.toString(after));
    }
}

/*
 * vim: set ts=4 sw=4 et:
 */
