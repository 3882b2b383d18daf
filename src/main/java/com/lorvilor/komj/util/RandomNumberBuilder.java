/*
 * Fluent builder that draws random longs under constraints. Setters configure an inclusive range,
 * excluded values, an optional coprime target or a fixed pool of values, and next() then draws
 * candidates until one passes every rule. When a pool is set, next() picks only from the pool and
 * honours only the exclusions. Otherwise next() uses RandomRange, so an inclusive range with every
 * value excluded throws ExhaustedRangeException. next() records each accepted range value as
 * lastValue, which a builder held in upperLimit uses as an exclusive bound. generate() calls
 * next() repeatedly and, unless duplicates are allowed, skips values it has already produced.
 */
package com.lorvilor.komj.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RandomNumberBuilder {

    private long from;
    private long to;
    /**
     * Holds boxed Long values; next() copies them into a long array on each call.
     */
    private Set excluded = new HashSet();
    private long coprimeTarget;
    private boolean requireCoprime = false;
    private RandomNumberBuilder upperLimit;
    private long lastValue;
	private long[] fixedValues;
	private boolean allowDuplicates;

    public static RandomNumberBuilder startingAt(long from) {
        return new RandomNumberBuilder().setFrom(from);
    }

    public RandomNumberBuilder setFixedValues(long more[]) {
        this.fixedValues = more;
        return this;
    }

    public long next() {
        boolean hasExcluded = !excluded.isEmpty();
        long[] excludedArray = null;
        if( hasExcluded ) {
            excludedArray = new long[excluded.size()];
            int i=0;
            Iterator iterator = excluded.iterator();
            while (iterator.hasNext()) {
                Long excludedLong = (Long) iterator.next();
                excludedArray[i] = excludedLong;
                i += 1;
            }
        }

        long value ;

		// The pool path ignores from, to, the coprime rule and upperLimit, and it returns without
		// updating lastValue.
		if( null != fixedValues) {
            do {
				// A nested builder picks a uniform index from 0 to length−1.
				int r = (int) RandomNumberBuilder.startingAt(0).setTo(fixedValues.length-1).next();
				value = fixedValues[r];
			} while( hasExcluded && excluded.contains(value));
            return value;
        }

        // The loop retries until a candidate passes every rule, so it finishes only if some value
        // in the range satisfies them all.
        while (true) {
            if (hasExcluded) {
                value = RandomRange.randomInRangeExcludingAll(from, to, excludedArray);
            } else {
                value = RandomRange.randomInRange(from, to);
            }
            // When upperLimit is set, a candidate must be strictly below the value that builder
            // last returned.
            if( upperLimit == null || value < upperLimit.getLastValue()){
                if( requireCoprime ) {
                    // With target 6 and a range of 1 to 6, only 1 and 5 are accepted.
                    if( Gcd.gcd(value, coprimeTarget) == 1){
                        lastValue = value;
                        return value;
                    } // else try again
                } else {
                    lastValue = value;
                    return value;
                }
            } // else try again
        }
    }

    public RandomNumberBuilder setFrom(long from) {
        this.from = from;
        return this;
    }

    public RandomNumberBuilder setTo(long to) {
        this.to = to;
        return this;
    }

    public RandomNumberBuilder exclude(long exclude) {
        this.excluded.add(exclude);
        return this;
    }

    public RandomNumberBuilder excludeAll(long[] exclude) {
        for(long e : exclude) {
            this.excluded.add(e);
        }
        return this;
    }

    public RandomNumberBuilder requireCoprimeWith(long coprimeTarget) {
        this.coprimeTarget = coprimeTarget;
        this.requireCoprime = true;
        return this;
    }
	/**
	 * allowDuplicates starts false, so the range must hold at least count distinct acceptable
	 * values for the loop to finish.
	 */
	public long [] generate(int count) {
		Set createdSet = new HashSet(count);
		long[] created = new long[count];
		for(int i=0; i<count; i++) {
			long next;
			do {
				next = next();
			} while(!allowDuplicates && createdSet.contains(next));
			createdSet.add(next);
			created[i] = next;
		}
		return created;
	}

    public long getLastValue() {
        return lastValue;
    }
}
