package com.lorvilor.komj;

/**
 * Fraction IDs mirrored from R.java
 *
 */
public final class FractionIds {
    /**
     * Only fraction id: 2130903040 is 0x7F030000, entry index zero.
     */
    public static final int fraction = 2130903040;
}
