/*
 * Wraps a long as a Labeled key whose label is null. Its hash is the value cast to int, which
 * keeps the low 32 bits, so 4294967297 hashes to 1.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class LongKey implements Labeled {

    private long value ;

    public LongKey(long key) {
        this.value = key;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public String getLabel(Context context) {
        return null ;
    }

    @Override
    public int hashCode() {
        return (int) this.value ;
    }

}
