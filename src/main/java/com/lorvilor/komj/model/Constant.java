/*
 * Holds a long value and labels it with its decimal text, e.g. -42 becomes "-42", whatever the
 * context.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Constant implements Displayable {

    private long value ;

    public Constant(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public String getLabel(Context context) {
        return Long.toString(this.value) ;
    }

}
