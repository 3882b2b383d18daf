/*
 * Euclid's algorithm, for example gcd(12, 8) → gcd(8, 4) → 4.
 */
package com.lorvilor.komj.util;

public class Gcd {
    public static long gcd(long p, long q) {
        /* Should have r < q : */
        long r = p % q;
        if(r == 0)
            return q;
        return gcd(q, r);
    }
}
