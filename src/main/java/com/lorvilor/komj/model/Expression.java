package com.lorvilor.komj.model;

import android.content.Context;

public abstract class Expression implements Labeled {

    /**
     * Plain toString by default. BinaryExpression adds parentheses for nested use.
     */
    public String toString2() {
        return this.toString() ;
    }

    /**
     * Label used when this expression is nested inside another one.
     * Subclasses may wrap it in parentheses.
     */
    public String describeNested(Context context) {
        return getLabel(context) ;
    }
}
