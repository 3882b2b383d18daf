/*
 * Builds a rotation-sequence question. A random shape and primary colour start at a random
 * multiple of 90 degrees and turn 90 degrees per step in one random direction. The prompt carries
 * the start angle and the step. The options are the first three angles of the sequence followed by
 * the next one.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.AsymmetricData;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.RotationItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.Random;

public class RotationTask extends Task {

    @Override
    protected void build() {
        
        int color = PrimaryColorBag.shuffleOrder().next();
        long quarterTurns = RandomNumberBuilder.startingAt(0).setTo(3).next();
        // quarterTurns 0 to 3 gives a starting angle of 0, 90, 180 or 270.
        float offset = quarterTurns * 90;
        boolean rotateLeft = new Random().nextBoolean();
        
        // Left turns add 90 degrees per step and right turns subtract 90.
        int sign = rotateLeft ? 1 : -1;
        float rotateDegrees = sign * 90;      
        float currentDegrees = offset;
        
        
        long shape = RandomNumberBuilder.startingAt(1).setTo(13).next();
        addQuestion(new AsymmetricData(shape, offset, rotateDegrees, color));
        
        
        
        Displayable[] options = new Displayable[3];
        
        options[0] = new RotationItem(shape, currentDegrees, color, false, true);        
        // Angles are not wrapped. Starting at 270 and turning left gives 270, 360 and 450, with
        // 540 for the last item.
        currentDegrees += rotateDegrees;
        
        options[1] = new RotationItem(shape, currentDegrees, color, false, true);        
        currentDegrees += rotateDegrees;
        options[2] = new RotationItem(shape, currentDegrees, color, false, true);  
        
        
        RotationItem value = new RotationItem(shape, currentDegrees + rotateDegrees, color, false, true);  
                
        
        
        addItems(options);
        
        // This is added after the three sequence items, so it sits fourth in the option list. No
        // correct index is set here.
        addItem(value);

    }

}
