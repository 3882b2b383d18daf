package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.items.OrientationItem;
import com.lorvilor.komj.model.RotationItem;
import com.lorvilor.komj.util.RandomBoolean;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class MirroredShapes extends Task {
    @Override
    protected void build() {
        long shape = RandomNumberBuilder.startingAt(1).setTo(13).next();
        final int c = PrimaryColorBag.shuffleOrder().next();
        final boolean initFlip = RandomBoolean.next();
        // Note: rotations are counted in quarter turns (multiples of 90)
        final long firstRotation = RandomNumberBuilder.startingAt(0).setTo(3).next();
        // secondRotation is one of the alternatives and is *different*
        // from firstRotation.
        final long secondRotation = RandomNumberBuilder.startingAt(0).setTo(3).exclude(firstRotation).next();
        addItem(new RotationItem(shape, 90f * firstRotation, c, initFlip));
        addItems(new Displayable[] {
                    new RotationItem(shape, 90f * secondRotation, c, !initFlip) });

        OrientationItem question;
        question = new OrientationItem(shape, !initFlip,
                    90f * firstRotation, c, StringIds._SAME_BUT_MIRRORED);
        addQuestion(question);
    }
}
