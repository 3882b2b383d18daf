/*
 * Maps a scalar onto an integer span between min and max, and formats the result with the
 * text-package NumberFormatter.
 */
package com.lorvilor.komj.util;

import com.lorvilor.komj.text.NumberFormatter;

public class IntRange {
    private int min;
    private int max;
    private int range;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
        range = max - min;
    }

    /**
     * The cast truncates toward zero: with min 10 and max 20, a scalar of 0.25 gives 12.5, which
     * becomes 12.
     */
    public int interpolate(float scalar) {
        return (int)(range * scalar + min);
    }

    public String formatValue(float value) {
        return NumberFormatter.format(interpolate(value));
    }
}
