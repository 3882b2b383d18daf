/*
 * Describes a two-operand question: an Operator, a left and a right Fraction, and an int value for
 * each side. Every field is set once in the constructor and exposed through a getter. getLabel
 * returns null.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class OperationQuestion implements Labeled {
    private Operator operator;
    private Fraction left;
    private Fraction right;
    private int leftValue;
    private int rightValue;

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public Operator getOperator() {
        return operator;
    }

    public Fraction getLeft() {
        return left;
    }

    public int getLeftValue() {
        return leftValue;
    }

    public int getRightValue() {
        return rightValue;
    }

    public Fraction getRight() {
        return right;
    }

    public OperationQuestion(Operator operator, Fraction left, Fraction right, int leftValue, int rightValue) {
        this.operator = operator;
        this.left = left;
        this.right = right;
        this.rightValue = rightValue;
        this.leftValue = leftValue;
    }
}
