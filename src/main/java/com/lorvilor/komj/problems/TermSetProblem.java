/*
 * Asks the player to match a number from 1 to 5 shown in one form against choices shown in other
 * forms. Five random type codes drive it. The first code picks how the question is shown and the
 * second picks the form of the correct choice. The remaining three pick the forms of the three
 * wrong choices, each built by makeTerm.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Constant;
import com.lorvilor.komj.model.Count;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.NumberWordLabel;
import com.lorvilor.komj.model.NumberWordText;
import com.lorvilor.komj.model.Amount;
import com.lorvilor.komj.model.Quantity;
import com.lorvilor.komj.model.StringItem;
import com.lorvilor.komj.model.Tally;
import com.lorvilor.komj.model.WholeNumber;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class TermSetProblem extends Task {

    /**
     * Maps codes 1 to 5 onto five display types; any other code falls back to StringItem.
     */
    private Displayable makeTerm(long value, int orderType){
        return orderType == 1 ? new StringItem(value) :
                orderType == 2 ? new NumberWordText(value):
                        orderType == 3 ? new Constant(value):
                                orderType == 4 ? new Quantity(value):
                                        orderType == 5 ? new WholeNumber(value) : new StringItem(value);

    }

    @Override
    protected void build() {
        long[] randomType = RandomNumberBuilder
                .startingAt(1)
                .setTo(5)
                .generate(5);


        long termId = randomType[0];

        long questionValue = RandomNumberBuilder
                .startingAt(1)
                .setTo(5)
                .next();

        // Code 1 is registered through addTextAndHash rather than addQuestion; a termId outside 1
        // to 5 registers no question at all.
        if(termId == 1){
            addTextAndHash(Long.toString(questionValue));
        } else if(termId == 2){
            addQuestion(new NumberWordLabel(questionValue));
        } else if(termId == 3){
            addQuestion(new Count((int) questionValue));
        } else if(termId == 4){
            addQuestion(new Tally((int) questionValue));
        } else if(termId == 5){
            addQuestion(new Amount((int) questionValue));
        }

        // The second type code picks the form of the correct choice, which can differ from how the
        // question is shown.
        Displayable answer = makeTerm(questionValue, (int) randomType[1]);

        // Wrong values also come from 1 to 5 but exclude the question value, so no distractor
        // equals the answer.
        long[] others = RandomNumberBuilder
                .startingAt(1)
                .setTo(5)
                .exclude(questionValue)
                .generate(3);

        Displayable[] wrong = new Displayable[3];

        for( int index=0; index<3; index++){
            wrong[index] = makeTerm(others[index], (int) randomType[index + 2]);
        }

        addItem(answer);
        addItems(wrong);
    }
}
