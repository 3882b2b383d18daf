/*
 * Stores an operation's numerator, denominator, expected result and operator, set once in the
 * constructor and read through getters. As a Labeled item its label is null. There are no setters,
 * so the values stay as constructed.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class OperationCheck implements Labeled 
{
    private long numerator ;
    private long denominator ;
    private long result ;
    private Operator operator ;

    public OperationCheck(long numerator, long denominator, long result, Operator operator) {
        this.numerator = numerator ;
        this.denominator = denominator ;
        this.result = result ;
        this.operator = operator ;
    }

    public long getNumerator() {
        return this.numerator ;
    }

    @Override
    public String getLabel(Context context) {
        return null ;
    }

    public long getDenominator() {
        return this.denominator ;
    }

    public long getResult() {
        return this.result ;
    }

    public Operator getOperator() {
        return this.operator ;
    }
}
