/*
 * Represents a two-operand arithmetic expression and renders it two ways: toString with operator
 * symbols, and getLabel with localized operator labels. Both rewrite a negative literal on the
 * right of an addition or subtraction, so the minus sign moves into the operator. Operands are
 * rendered through toString2 or describeNested, which wrap nested expressions in parentheses,
 * except for a multiplication of plain operands. Unless singleTerm is set, a multiplication is
 * written by placing its operands side by side with no sign between them.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class BinaryExpression extends Expression
{
    private Expression left ;
    private Expression right ;
    private Operator operator ;
    private boolean singleTerm ;
    private boolean showResult ;

    public BinaryExpression(
        Expression left,
        Expression right,
        Operator operator,
        boolean singleTerm,
        boolean showResult)
    {
        this.left = left ;
        this.right = right ;
        this.operator = operator ;
        this.singleTerm = singleTerm ;
        this.showResult = showResult ;
    }

    private String labelFor(Context context, Operator operator) {

        // Returns an empty joiner for multiplication unless singleTerm is set; any other case
        // gives the label padded with a space on each side.
        if (operator == Operator.MULTIPLICATION && !singleTerm) return "" ;

        return " " + operator.getLabel(context) + " " ;
    }


    private String symbolFor(Operator operator) {
        // With an empty joiner, the two operand strings are concatenated directly with nothing
        // between them.
        if (operator == Operator.MULTIPLICATION && !singleTerm) return "" ;

        return " " + operator.getSymbol() + " " ;
    }

    @Override
    public String toString2() {
        boolean mult = (operator == Operator.MULTIPLICATION) ;
        if (mult) {
            // A multiplication whose operands are both non-binary stays bare. Any other
            // expression, including a multiplication that contains a binary operand, is
            // parenthesized when nested.
            boolean nesting = ((left instanceof BinaryExpression) || (right instanceof BinaryExpression)) ;
            if (!nesting) return toString() ;
        }
        return "(" + toString() + ")" ;
    }

    @Override
    public String getLabel(Context context) {
        Operator op = operator ;
        Expression rhs = this.right ;
        if (this.right instanceof Literal) {
            Literal lit = (Literal) this.right ;
            // Flips the operator and negates the value, e.g. left 5, ADDITION, right -3 is
            // rendered as 5 with SUBTRACTION and 3. Other operators keep the negative literal as
            // it is.
            if (lit.isNegative()) {
                if (operator == Operator.ADDITION) op = Operator.SUBTRACTION ;
                else if (operator == Operator.SUBTRACTION) op = Operator.ADDITION;
                rhs = new Literal(-lit.getValue()) ;
            }
        }
        return left.describeNested(context) + labelFor(context, op) + rhs.describeNested(context);
    }

    @Override
    public String describeNested(Context context) {
        // With showResult set, the nested label is never parenthesized.
        if (showResult) return getLabel(context) ;

        boolean mult = (operator == Operator.MULTIPLICATION) ;
        if (mult) {
            boolean nesting = ((left instanceof BinaryExpression) || (right instanceof BinaryExpression)) ;
            if (!nesting) return getLabel(context) ;
        }
        return "(" + getLabel(context) + ")" ;
    }

    @Override
    public String toString() {
        Operator op = operator ;
        Expression rhs = this.right ;
        // Applies the same negative-literal rewrite as getLabel, but uses operator symbols and
        // renders operands with toString2.
        if (this.right instanceof Literal) {
            Literal lit = (Literal) this.right ;
            if (lit.isNegative()) {
                if (operator == Operator.ADDITION) op = Operator.SUBTRACTION ;
                else if (operator == Operator.SUBTRACTION) op = Operator.ADDITION;
                rhs = new Literal(-lit.getValue()) ;
            }
        }
        return left.toString2() + symbolFor(op) + rhs.toString2() ;
    }

}
