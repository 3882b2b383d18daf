/*
 * Asks for the shape that matches a named plane shape. The target's name resource is the prompt, a
 * coloured target is the answer and three other shapes are distractors. Each item takes its colour
 * from its own shuffleOrder() call.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.PlaneShape;
import com.lorvilor.komj.model.ShapeCount;
import com.lorvilor.komj.util.RandomRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ShapeSelection extends Task {
    private PlaneShape randomCircleOrTriangle() {
        return RandomRange.randomBoolean() ? PlaneShape.CIRCLE : PlaneShape.TRIANGLE;
    }

    @Override
    protected void build() {
        // One less than the number of constants, used as the upper bound of the index range.
        final int numTypes = PlaneShape.values().length - 1;
        final int nameIdx = (int) RandomNumberBuilder.startingAt(0).setTo(numTypes).next();
        final PlaneShape target = PlaneShape.values()[nameIdx];
        final long[] others = RandomNumberBuilder.startingAt(0).setTo(numTypes).exclude(nameIdx).generate(3);
        PlaneShape choices[] = new PlaneShape[3];

        for (int i= 0; i < 3; i ++) {
            PlaneShape shp = PlaneShape.values()[(int)others[i]];

            // When the target is a rectangle, a square distractor is swapped for a circle or
            // triangle, so no square is offered against a rectangle.
            if ((target == PlaneShape.RECTANGLE) &&
                (shp == PlaneShape.SQUARE)) {
                shp = randomCircleOrTriangle();
            }

            choices[i] = shp;
        }

        addInt(target.getResId());
        addItem(new ShapeCount(target, PrimaryColorBag.shuffleOrder().next()));

        Displayable choiceItems[] = new Displayable[3];

        for (int i = 0; i < 3; i ++) {
            choiceItems[i] = new ShapeCount(choices[i], PrimaryColorBag.shuffleOrder().next());
        }

        addItems(choiceItems);
    }
}
