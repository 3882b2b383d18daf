/*
 * Produces random fractions by drawing two whole numbers, rejecting pairs that break the
 * configured rules, and reducing the pair that passes. nextFraction repeats this and remembers the
 * last result, so two calls in a row never return the same numerator and denominator. Set options
 * with the fluent methods before calling nextFraction.
 */
package com.lorvilor.komj.model;

import com.lorvilor.komj.util.ExhaustedRangeException;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class FractionGenerator {

    private long factor;

    private boolean proper = false;

    private boolean mixed = false;

    private Long minimum;

    /**
     * Upper setting for the second draw, which becomes the fraction's numerator.
     */
    private long limit = 1000;

    private Long denominatorCap;

    private Long numeratorCap;

    private Fraction previous;

    private Fraction generateFraction() {

        boolean foundFraction = false;
        Fraction fraction = null;

        while (!foundFraction) {
            // The first draw, num, becomes the fraction's denominator. It starts at minimum when
            // that is set, otherwise at 2, and uses factor as its upper setting.
            RandomNumberBuilder numBuilder = RandomNumberBuilder.startingAt(minimum == null ? 2 : minimum).setTo(factor);
            RandomNumberBuilder denomBuilder = RandomNumberBuilder.startingAt(1).setTo(limit);

            if (denominatorCap != null) {
                denomBuilder.requireCoprimeWith(denominatorCap);
            }

            if (numeratorCap != null) {
                numBuilder.requireCoprimeWith(numeratorCap);
            }

            long num = numBuilder.next();

            // For mixed numbers, the second draw's upper setting becomes num - 1, one below the
            // first draw.
            if (mixed) {
                denomBuilder.setTo(num - 1);
            }

            try {
                long denom = denomBuilder.next();


                // Rejecting a pair jumps back to the top of the loop with foundFraction still
                // false, so both numbers are drawn again.
                if (proper && !(num < denom)) {
                    continue;
                }

                // With a minimum set, the reduced denominator must be at least that minimum. For
                // example, a pair that reduces to 2/3 is rejected when the minimum is 4.
                if (minimum != null) {
                    Fraction tmp = new Fraction(denom, num);
                    if (tmp.reduce().getDenominator() < minimum) {
                        continue;
                    }
                }

                // Ensures that number doesn't reduce to whole
                if (denom % num != 0) {
                    fraction = new Fraction(denom, num).reduce();
                    foundFraction = true;
                }
            } catch (ExhaustedRangeException ere) {
                // When no choices available for denoms, retry numerator
                foundFraction = false;
            }
        }

        return fraction;
    }

    public Fraction nextFraction() {

        Fraction result = null;
        boolean foundDistinct = false;

        while (!foundDistinct) {
            result = generateFraction();
            if ((previous != null) && (result.getNumerator() == previous.getNumerator()) && (result.getDenominator() == previous.getDenominator())) {
            } else {
                // Different
                foundDistinct = true;
            }
        }

        previous = result;
        return result;
    }

    public FractionGenerator withFactor(long factor) {
        this.factor = factor;
        return this;
    }

    public FractionGenerator asMixedNumber() {
        if (proper) {
            throw new RuntimeException("Cannot be a proper fraction AND larger than one");
        }
        this.mixed = true;
        return this;
    }

    public FractionGenerator withMinimum(long minimum) {
        this.minimum = minimum;
        return this;
    }
}
