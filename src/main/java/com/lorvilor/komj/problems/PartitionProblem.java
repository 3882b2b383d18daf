/*
 * Shows an addition of two positive parts and offers their total plus three other values from 2 to
 * 10 as choices.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Expression;
import com.lorvilor.komj.model.ExpressionBuilder;
import com.lorvilor.komj.model.Operator;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class PartitionProblem extends Task {

    @Override
    protected void build() {
        ExpressionBuilder builder = new ExpressionBuilder();

        long total = RandomNumberBuilder
                .startingAt(2)
                .setTo(10)
                .next();

        // part is at most total - 1, so the right operand stays positive; e.g. total 8 and part 5
        // give 5 + 3 with answer 8.
        long part = RandomNumberBuilder
                .startingAt( 1 )
                .setTo(total -1)
                .next();

        builder
                .setLeft(part)
                .setRight(total - part)
                .setOperator(Operator.ADDITION);

        Expression equation = builder.build();


        addQuestion(equation);
        addLong(total);
        addLongs(RandomNumberBuilder
                .startingAt(2)
                .setTo(10)
                .exclude(total)
                .generate(3));
    }
}
