package com.lorvilor.komj.model;

import android.content.Context;

public class Ratio2 implements Labeled 
{
    private long numerator ;
    private long denominator ;
    private long scale ;
    private Operator operator ;

    public Ratio2(long numerator, long denominator, long scale, Operator operator) {
        this.numerator = numerator ;
        this.denominator = denominator ;
        this.scale = scale ;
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

    public long getScale() {
        return this.scale ;
    }

    public Operator getOperator() {
        return this.operator ;
    }
}
