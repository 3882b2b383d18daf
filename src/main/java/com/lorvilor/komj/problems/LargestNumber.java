/*
 * Asks which of four numbers is largest, showing each in a different notation. The numbers are
 * drawn first and the correct index comes from their maximum. The display styles rotate from a
 * random start, so no two choices share a style.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Constant;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.NumberWordText;
import com.lorvilor.komj.model.Numeral;
import com.lorvilor.komj.model.Quantity;
import com.lorvilor.komj.model.WholeNumber;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class LargestNumber extends Task {
    /**
     * Styles 0 to 3 map to four item types; any other value, here 4, falls through to the word
     * form.
     */
    private Displayable makeChoice(long value, long style) {
        if(style == 0) {
            return new Quantity(value);
        } else if(style == 1) {
            return new Numeral(value);
        } else if(style == 2) {
            return new WholeNumber(value);
        } else if(style == 3) {
            return new Constant(value);
        } else {
            return new NumberWordText(value);
        }
    }

    /**
     * Starts from 0 and -1, relying on positive values; the strict > sends a tie to the first
     * maximum, e.g. {3, 9, 9, 2} gives 1.
     */
    private int indexOfMax(long[] values) {
        long maxSoFar = 0;
        int maxIndex = -1;

        for(int i = 0; i < values.length; ++i) {
            if(values[i] > maxSoFar) {
                maxSoFar = values[i];
                maxIndex = i;
            }
        }

        return maxIndex;
    }

    @Override
    protected void build() {
        addInt(StringIds._LARGEST);

        long[] choices = RandomNumberBuilder.startingAt(1)
                                            .setTo(9)
                                            .generate(4);

        setCorrectIndex(indexOfMax(choices));

        Displayable[] displayChoices = new Displayable[4];
        long style = RandomNumberBuilder.startingAt(0).setTo(4).next();

        for(int i = 0; i < 4; ++i) {
            // Taking the style mod 5 cycles through the five styles; a start of 3 gives styles 3,
            // 4, 0 and 1 for the four choices.
            long n = (style + i) % 5;
            displayChoices[i] = makeChoice(choices[i], n);
        }

        addItemsAsCorrect(displayChoices);
        addHash((int) RandomNumberBuilder.startingAt(1).setTo(100).next());
    }
}

/*
 * vim: set ts=4 sw=4 et tw=80:
 */
