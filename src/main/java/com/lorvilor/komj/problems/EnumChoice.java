/*
 * Picks one shape by index and adds its item as the answer, with three other shapes as
 * distractors. It then adds the shape's name id for the prompt.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Shape;
import com.lorvilor.komj.model.ShapeItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

// Identify the named shape among the choices
public class EnumChoice extends Task {
    @Override
    protected void build() {
        long shape = RandomNumberBuilder.startingAt(0).setTo(4).next();
        // The drawn index is cast and used directly as a position in Shape.values().
        Shape target = Shape.values()[(int) shape];

        addItem(new ShapeItem(target));

        long[] others = RandomNumberBuilder.startingAt(0)
            .setTo(4)
            .exclude(shape)
            .generate(3);
        Displayable choices[] = new Displayable[3];
        for(int i = 0; i < 3; ++i) {
            choices[i] = new ShapeItem(Shape.values()[(int) others[i]]);
        }
        addItems(choices);

        // The target's name id, added last, lets the prompt name the shape that the answer item
        // shows.
        addInt(target.getNameId());
    }
}
