/*
 * Picks two different picture groups. Three images come from the first: two are shown in the
 * question and one is the answer. Two images from the second group are the distractors. Group
 * numbers map to drawable ids through imageSet and pickImages.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Index;
import com.lorvilor.komj.model.TriStateData;
import com.lorvilor.komj.util.RandomNumberBuilder;

// Choose the picture that belongs to the same group as the two shown
public class PictureChoice extends Task {

    /**
     * Group 0 in imageSet.
     */
    private static final int fruitIds[] = {
        DrawableIds.apple_2x,
        DrawableIds.pear_2x,
        DrawableIds.banana_2x,
        DrawableIds.orange_2x,
        DrawableIds.lemon_2x
        };

    /**
     * Group 1 in imageSet.
     */
    private static final int animalIds[] = {
        DrawableIds.dog_2x,
        DrawableIds.cat_2x,
        DrawableIds.elephant_2x
    };

    /**
     * Group 2, and the result of imageSet for any value other than 0 or 1.
     */
    private static final int insectIds[] = {
        DrawableIds.fly_2x,
        DrawableIds.ladybug_2x,
        DrawableIds.ant_2x
    };

    /**
     * Draws count indices across the whole array and maps each one to its drawable id; e.g. count
     * 2 on a three-entry array draws indices from 0 to 2.
     */
    private int[] pickImages(int[] which, int count) {
        int[] result = new int[count];
        long[] tmp = RandomNumberBuilder.startingAt(0)
            .setTo(which.length-1)
            .generate(count);

        for(int i = 0; i < count; ++i) {
            result[i] = which[(int) tmp[i]];
        }
        return result;
    }

    private Displayable[] toImageChoices(int[] ids) {
        Displayable[] choices = new Displayable[ids.length];

        for(int i = 0; i < ids.length; ++i) {
            choices[i] = imageChoice(ids[i]);
        }

        return choices;
    }

    /**
     * Maps 0 to the fruit ids, 1 to the animal ids and every other value to the insect ids.
     */
    private int[] imageSet(long chosen) {
        return (chosen == 0) ?
            fruitIds :
            ((chosen == 1) ? animalIds : insectIds);
    }

    private Displayable imageChoice(int index) {
        return new Index(index);
    }

    @Override
    protected void build() {
        long chosen1 = RandomNumberBuilder.startingAt(0).setTo(2).next();
        // Excluding chosen1 puts the distractors in a different group from the answer.
        long chosen2 = RandomNumberBuilder.startingAt(0).setTo(2).exclude(chosen1).next();

        int[] images1 = pickImages(imageSet(chosen1), 3);
        int[] images2 = pickImages(imageSet(chosen2), 2);

        // The third image of the first group is the answer, while the first two go into the
        // question.
        addItem(new Index(images1[2]));
        addItems(toImageChoices(images2));
        addQuestion(new TriStateData(images1[0], images1[1]));
    }
}
