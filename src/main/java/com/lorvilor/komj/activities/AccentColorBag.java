/*
 * Hands out colors from the second ten-color palette table, choosing each index with a
 * ShuffledIndexCycler built for length 10; nextValues just calls next n times.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.ui.ColorPalette;

public class AccentColorBag {
    private ShuffledIndexCycler cycler = new ShuffledIndexCycler(10);

    public static AccentColorBag shuffleOrder() {
        return new AccentColorBag();
    }

    public int next() {
        return ColorPalette.secondTenColors[cycler.next()];
    }

    public int[] nextValues(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = next();
        }
        return values;
    }
}
