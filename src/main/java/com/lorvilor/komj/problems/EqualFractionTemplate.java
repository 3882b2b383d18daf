/*
 * Builds an equivalent-fraction question from four proper base fractions that are distinct by
 * reduced value. The first base gives both the prompt and the answer, one of the two in its
 * multiply(2) form, and the other three become distractors that are doubled or left as they are at
 * random. The prompt and all items share one color index.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.CountedItem;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.RangedItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class EqualFractionTemplate extends Task {
    @Override
    protected void build() {
        int colorIndex = AccentColorBag.shuffleOrder().next();
        Fraction[] baseFractions = new Fraction[4];
        Set seen = new HashSet();
        for (int i = 0; i < 4; i++) {
            Fraction frac;
            Fraction normalized;
            // Denominators 2 to 5 give nine distinct reduced proper fractions, so four distinct
            // ones can always be found; each kept fraction is stored as drawn, not reduced.
            do {
                long d = RandomNumberBuilder.startingAt(2L).setTo(5L).next();
                long n = RandomNumberBuilder.startingAt(1L).setTo(d - 1).next();
                frac = new Fraction(n, d);
                normalized = frac.reduce();
            } while (seen.contains(normalized));
            baseFractions[i] = frac;
            seen.add(normalized);
        }

        Random rand = new Random();
        Fraction correct;
        Fraction displayed;
        // Example with base 2/3: either the prompt shows 2/3 and the answer is its doubled form,
        // or the prompt shows the doubled form and the answer is 2/3.
        if (rand.nextBoolean()) {
            correct = baseFractions[0].multiply(2L);
            displayed = baseFractions[0];
        } else {
            correct = baseFractions[0];
            displayed = baseFractions[0].multiply(2L);
        }

        Fraction distractor1 = baseFractions[1].multiply(rand.nextBoolean() ? 2 : 1);
        Fraction distractor2 = baseFractions[2].multiply(rand.nextBoolean() ? 2 : 1);
        Fraction distractor3 = baseFractions[3].multiply(rand.nextBoolean() ? 2 : 1);

        addItem(new CountedItem(correct, colorIndex));
        addItems(new Displayable[]{
                new CountedItem(distractor1, colorIndex),
                new CountedItem(distractor2, colorIndex),
                new CountedItem(distractor3, colorIndex)
        });
        addQuestion(new RangedItem(displayed, StringIds._EQUAL_FRACTION, colorIndex));
    }
}
