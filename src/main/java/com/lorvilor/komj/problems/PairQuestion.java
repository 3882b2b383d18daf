/*
 * Shows a painting defined by a level and a pair of values and asks for the matching one among
 * four. seenPairs is reset in each build and shared with nextUnseenPair, so the question pair and
 * the three distractor pairs all differ.
 */
package com.lorvilor.komj.problems;

import android.util.Pair;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.PaintingItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.HashSet;
import java.util.Set;

// Choose the pair shown in the question from four distinct pairs
public class PairQuestion extends Task {
    /**
     * Holds the pairs already used in the current build; it must be set before nextUnseenPair
     * runs.
     */
    private Set seenPairs;

    /**
     * Keeps drawing until a pair not in seenPairs comes up, then records and returns it; it ends
     * only if the range still has an unused pair.
     */
    private Pair nextUnseenPair() {
        while(true) {
            Pair p = randomPair();

            if(!seenPairs.contains(p)) {
                seenPairs.add(p);
                return p;
            }
        }
    }
    private Pair randomPair() {
        long p1 = RandomNumberBuilder.startingAt(0).setTo(2).next();
        long p2 = RandomNumberBuilder.startingAt(0).setTo(2).next();
        // Pair equality compares both members, so two pairs with the same values count as one
        // entry in seenPairs.
        return new Pair(p1, p2);
    }

    @Override
    protected void build() {
        long topLevel = RandomNumberBuilder.startingAt(1).setTo(5).next();
        seenPairs = new HashSet();

        final Pair alt = nextUnseenPair();

        addQuestion(new PaintingItem(topLevel,
                    (long) alt.first,
                    (long) alt.second));

        // The answer uses the same level and pair as the question.
        addItem(new PaintingItem(topLevel,
                    (Long) alt.first,
                    (Long) alt.second));

        Displayable[] items = new Displayable[3];

        for(int i = 0; i < 3; ++i) {
            Pair p = nextUnseenPair();

            items[i] = new PaintingItem(topLevel,
                    (Long) p.first,
                    (Long) p.second);
        }

        addItems(items);
    }
}

// vim: et ts=4 sw=4
