package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Shape2;
import com.lorvilor.komj.model.ShapeCount;
import com.lorvilor.komj.util.RandomRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ShapeSelection extends Task {
    private Shape2 randomCircleOrTriangle() {
        return RandomRange.randomBoolean() ? Shape2.CIRCLE : Shape2.TRIANGLE;
    }

    @Override
    protected void build() {
        final int numTypes = Shape2.values().length - 1;
        final int nameIdx = (int) RandomNumberBuilder.startingAt(0).setTo(numTypes).next();
        final Shape2 target = Shape2.values()[nameIdx];
        final long[] others = RandomNumberBuilder.startingAt(0).setTo(numTypes).exclude(nameIdx).generate(3);
        Shape2 choices[] = new Shape2[3];

        for (int i= 0; i < 3; i ++) {
            Shape2 shp = Shape2.values()[(int)others[i]];

            if ((target == Shape2.RECTANGLE) &&
                (shp == Shape2.SQUARE)) {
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
