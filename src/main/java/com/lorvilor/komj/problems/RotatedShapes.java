/*
 * Asks for the shape that matches the question up to rotation. The answer keeps the question's
 * flip at a different rotation. The distractor has the opposite flip at any rotation.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.AsymmetricQuestion;
import com.lorvilor.komj.model.RotationItem;
import com.lorvilor.komj.util.RandomRange;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class RotatedShapes extends Task {
    @Override
    protected void build() {
        long shape = RandomNumberBuilder.startingAt(1).setTo(13).next();
        final int c = PrimaryColorBag.shuffleOrder().next();
        final boolean initFlip = RandomRange.randomBoolean();

        final long r1 = RandomNumberBuilder.startingAt(0).setTo(3).next();
        // Excluding r1 keeps the answer from matching the question's rotation exactly.
        final long r2 = RandomNumberBuilder.startingAt(0).setTo(3).exclude(r1).next();
        // r3 has no exclusion, so the distractor may share the question's rotation; its opposite
        // flip still sets it apart.
        final long r3 = RandomNumberBuilder.startingAt(0).setTo(3).next();
        addItem(new RotationItem(shape, 90f * r2, c, initFlip));
        addItems(new Displayable[] {
                    new RotationItem(shape, 90f * r3, c, !initFlip) });

        addQuestion(new AsymmetricQuestion(shape, initFlip,
                    90f * r1, c, StringIds._SAME_BUT_ROTATED));
    }
}
