/*
 * Uniform random longs from an inclusive range, optionally skipping excluded values by redrawing
 * until a draw is not excluded. randomInRangeExcludingAll first scans the whole range and throws
 * ExhaustedRangeException when no value is left, so its redraw loop can always end.
 */
package com.lorvilor.komj.util;

import java.util.HashSet;
import java.util.Set;

public class RandomRange {
    public static long randomInRange(long fromInclusive, long toInclusive) {
        if( toInclusive < fromInclusive ) {
            throw new RuntimeException("toInclusive " + toInclusive + " is not allowed to be smaller than fromInclusive " + fromInclusive);
        }
        // Math.random() lies in [0, 1), so the floor falls between 0 and range−1. For 3 to 5,
        // range is 3, and a draw of 0.7 gives floor(2.1) = 2, so the result is 5.
        double range = toInclusive - fromInclusive + 1;
        return (long)Math.floor(Math.random() * range) + fromInclusive;
    }

    public static long randomInRangeExcluding(long fromInclusive, long toInclusive, Set excluded) {
        long random;
        do {
            random = randomInRange(fromInclusive, toInclusive);
        } while( excluded.contains(random));
        return random;
    }

    public static long randomInRangeExcludingAll(long fromInclusive, long toInclusive, long[] excluded) {
        Set excludedSet = new HashSet();
        for (long anExcluded : excluded) {
            excludedSet.add(anExcluded);
        }
        // Starts true only for a non-empty range. The scan stops at the first value that is not
        // excluded. When to is less than from, the check is skipped and randomInRange throws its
        // RuntimeException instead.
        boolean exhausted = toInclusive >= fromInclusive;
        for (long value = fromInclusive; exhausted && value <= toInclusive; value++) {
            exhausted = excludedSet.contains(value);
        }
        // For 1 to 3 with {1, 2, 3} excluded, no value survives the scan, so this throws.
        if( exhausted ) {
            throw new ExhaustedRangeException();
        }
        return randomInRangeExcluding(fromInclusive, toInclusive, excludedSet);
    }

    public static boolean randomBoolean() {
        return Math.random() < 0.5;
    }
}
