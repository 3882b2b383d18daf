/*
 * Fluent builder for BinaryExpression with literal operands. build checks nothing, so an operand
 * or operator that was never set is passed as null. No setter changes showResult, so it is always
 * false.
 */
package com.lorvilor.komj.model;

public class ExpressionBuilder {

    private Expression left ;
    private Expression right ;
    private Operator operator ;
    private boolean singleTerm = false ;
    private boolean showResult = false ;


    /**
     * Only sets the singleTerm flag, which makes a multiplication render with its sign.
     */
    public ExpressionBuilder makeNegative() {
        this.singleTerm = true ;
        return this ;
    }

    public ExpressionBuilder setLeft(long n) {
        this.left = new Literal(n) ;
        return this;
    }

    public ExpressionBuilder setOperator(Operator op) {
        this.operator = op ;
        return this ;
    }

    public Expression build() {
        return new BinaryExpression(left, right, operator, singleTerm, showResult);
    }

    public ExpressionBuilder setRight(long n) {
        this.right = new Literal(n) ;
        return this;
    }

}
