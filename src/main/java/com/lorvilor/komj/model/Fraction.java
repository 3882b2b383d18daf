/*
 * Keeps a numerator and denominator exactly as given. It compares fractions by
 * cross-multiplication, and reduce and multiply return new instances.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.util.Gcd;

public class Fraction implements Displayable, Comparable {

    private long numerator;

    private long denominator;

    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * Cross-multiplies instead of dividing: 1/3 against 1/2 compares 1*2=2 with 3*1=3 and gives a
     * negative result. The sign is right only when the two denominators have the same sign.
     */
    public int compareWith(Fraction other) {
        long thisScaledNum = getNumerator() * other.getDenominator();
        long otherScaledNum = getDenominator() * other.getNumerator();

        return ((Long) thisScaledNum).compareTo(otherScaledNum);
    }

    public long getNumerator() {
        return numerator;
    }

    /**
     * Scales both parts, so the value stays the same: 2/3 times 4 gives 8/12.
     */
    public Fraction multiply(long scaleFactor) {
        return new Fraction(numerator * scaleFactor, denominator * scaleFactor);
    }

    public String getLabel(Context context) {
        return toString();
    }

    public long getDenominator() {
        return denominator;
    }

    public Fraction reduce() {
        long gcd = Gcd.gcd(numerator, denominator);
        return new Fraction(numerator / gcd, denominator / gcd);
    }

    public int compareTo(Object compareTo) {

        Fraction other = (Fraction) compareTo;
        return compareWith(other);
    }

    /**
     * Compares the stored parts, not the value, so 1/2 and 2/4 are unequal even though compareTo
     * returns 0 for them.
     */
    public boolean equals(Object other) {
        boolean equals = true;
        if (this != other) {
            if (!(other instanceof Fraction)) {
                equals = false;
            } else {
                Fraction s = (Fraction) other;
                if (numerator != s.numerator || denominator != s.denominator) {
                    equals = false;
                }
            }

        }
        return equals;
    }

    public int hashCode() {

        // For example, 1/2 hashes to 1 + 31*2 = 63.
        return (int) (numerator + 31 * denominator);
    }

    public String toString() {
        return numerator + " / " + denominator;
    }
}
