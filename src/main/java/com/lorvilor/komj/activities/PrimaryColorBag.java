/*
 * Hands out colors from the first ten-color palette table, choosing each index with a
 * ShuffledIndexCycler built for length 10; nextValues just calls next n times.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.ui.ColorPalette;

public class PrimaryColorBag {
    private ShuffledIndexCycler cycler = new ShuffledIndexCycler(10);

    public static PrimaryColorBag shuffleOrder() {
        return new PrimaryColorBag();
    }

    public int next() {
        return ColorPalette.firstTenColors[cycler.next()];
    }

    public int[] nextValues(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = next();
        }
        return values;
    }
}
