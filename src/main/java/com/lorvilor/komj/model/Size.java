package com.lorvilor.komj.model;

import com.lorvilor.komj.StringIds;

/**
 * Lists four size steps, each with a scale factor from 0.5 up to 1.0 and a label resource.
 */
public enum Size {
    SMALLEST(0.5f, StringIds._SMALLEST),
    SECOND_SMALLEST(0.71f, StringIds._SECOND_SMALLEST),
    SECOND_LARGEST(0.87f, StringIds._SECOND_LARGEST),
    LARGEST(1.0f, StringIds._LARGEST);

    private float factor;
    private int labelRes;

    private Size(float factor, int labelRes) {
        this.factor = factor;
        this.labelRes = labelRes;
    }

    /**
     * Maps 0, 1 and 2 to the three smaller sizes. Any other index, including a negative one, gives
     * LARGEST.
     */
    public static Size fromIndex(long i) {
        return i == 0 ? SMALLEST : i == 1 ? SECOND_SMALLEST : i == 2 ? SECOND_LARGEST : LARGEST;
    }

    public float getFactor() {
        return factor;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
