/*
 * Returns the indexes 0 to max - 1 in random order, each once per round, and starts a newly
 * shuffled round after all have been returned.
 */
package com.lorvilor.komj.activities;

import java.util.Arrays;
import java.util.Collections;

public class ShuffledIndexCycler {
    private int position;
    private Integer[] values;

    /**
     * Starting position at max forces a shuffle on the first next(); max 0 makes that throw, since
     * lastValue reads index -1.
     */
    public ShuffledIndexCycler(int max) {
        this.position = max;
        this.values = new Integer[max];
        for (int i = 0; i < max; i++) {
            values[i] = i;
        }
    }

    // Reshuffles so that the new round does not start with the previous round's last value
    private void reshuffle() {
        int val = lastValue();
        // The length check stops a single value from looping forever.
        do {
            Collections.shuffle(Arrays.asList(values));
        } while (values.length > 1 && val == values[0]);
    }

    private int lastValue() {
        return values[values.length - 1];
    }

    public int next() {
        if (position >= values.length) {
            reshuffle();
            position = 0;
        }
        return values[position++];
    }
}
