/*
 * Shows a shape at some rotation and flip and asks for its mirrored twin. The answer keeps the
 * question's rotation but has the opposite flip. The one distractor has the question's flip at a
 * different rotation.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.AsymmetricQuestion;
import com.lorvilor.komj.model.RotationItem;
import com.lorvilor.komj.util.RandomRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class MirroredShapes extends Task {
    @Override
    protected void build() {
        long shape = RandomNumberBuilder.startingAt(1).setTo(13).next();
        final int c = PrimaryColorBag.shuffleOrder().next();
        final boolean initFlip = RandomRange.randomBoolean();
        // Note: rotations are counted in quarter turns (multiples of 90)
        final long firstRotation = RandomNumberBuilder.startingAt(0).setTo(3).next();
        // secondRotation is one of the alternatives and is *different*
        // from firstRotation.
        final long secondRotation = RandomNumberBuilder.startingAt(0).setTo(3).exclude(firstRotation).next();
        // Quarter turns are multiplied by 90 here, so 3 becomes 270 degrees.
        addItem(new RotationItem(shape, 90f * firstRotation, c, initFlip));
        addItems(new Displayable[] {
                    new RotationItem(shape, 90f * secondRotation, c, !initFlip) });

        AsymmetricQuestion question;
        // Passing !initFlip makes the question's flip the reverse of the answer's.
        question = new AsymmetricQuestion(shape, !initFlip,
                    90f * firstRotation, c, StringIds._SAME_BUT_MIRRORED);
        addQuestion(question);
    }
}
