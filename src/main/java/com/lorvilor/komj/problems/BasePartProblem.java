/*
 * Builds a two-fact addition question for a chalkboard display. Two totals are drawn, and each is
 * split into a part and a remainder. A subclass then hides one value and sets the answer. Finally
 * the question and four number choices are registered. Subclasses supply only hideAnswer, which
 * must set answer and may blank any text field.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ChalkboardQuestion;
import com.lorvilor.komj.util.RandomNumberBuilder;

public abstract class BasePartProblem extends Task {

    protected long part1;
    protected long remainder1;
    protected long total1;
    protected long part2;
    protected long remainder2;
    protected long total2;
    protected String part1Text;
    protected String remainder1Text;
    protected String total1Text;
    protected String part2Text;
    protected String remainder2Text;
    protected String total2Text;
    protected long answer;

    /**
     * Called after all six text fields are filled and before the question is built. It must set
     * answer, and any text it replaces with a placeholder appears that way, because the question
     * is built from whatever the texts hold at that moment.
     */
    protected abstract void hideAnswer();

    @Override
    protected void build() {
        total1 = RandomNumberBuilder
                .startingAt( 2)
                .setTo( 9)
                .next();

        // Capping part1 at total1 - 1 keeps remainder1 at least 1; e.g. total1 7 and part1 3 give
        // remainder1 4.
        part1 = RandomNumberBuilder
                .startingAt( 1)
                .setTo( total1 - 1)
                .next();

        remainder1 = total1 - part1;

        total2 = RandomNumberBuilder
                .startingAt( 2)
                .setTo( 9)
                .next();

        part2 = RandomNumberBuilder
                .startingAt( 1)
                .setTo( total2 - 1)
                .next();

        remainder2 = total2 - part2;

        part1Text = Long.toString( part1 );
        remainder1Text = Long.toString( remainder1 );
        total1Text = Long.toString( total1 );

        part2Text = Long.toString( part2 );
        remainder2Text = Long.toString( remainder2 );
        total2Text = Long.toString( total2 );

        hideAnswer();

        ChalkboardQuestion question = new ChalkboardQuestion( part1Text, remainder1Text, total1Text,
                part2Text, remainder2Text, total2Text,
                "+");
        addQuestion(question);

        // The answer is added first, followed by three values from 1 to 9 with the answer
        // excluded, so no other choice equals it.
        addLong(answer);
        addLongs(RandomNumberBuilder
                .startingAt( 1)
                .setTo( 9)
                .exclude(answer)
                .generate(3));
    }
}
