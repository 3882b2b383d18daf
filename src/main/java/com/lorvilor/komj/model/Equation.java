/*
 * Shows a term, optionally with an operator and a result, in two text forms: a label that needs a
 * context and a plain string.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class Equation implements Labeled {
    private Answer term;

    private Answer result;

    private Operator operator;

    private boolean singleTerm;

    private boolean showResult;

    /**
     * This is the only constructor, and it sets singleTerm, so both text forms print the term
     * alone.
     */
    public Equation(Answer term) {
        this.term = term;
        singleTerm = true;
    }

    public Answer getTerm() {
        return term;
    }

    public String getLabel(Context context) {
        // When singleTerm is false, showResult selects "term = result". Otherwise the operator's
        // localized label goes between the term and the result.
        return singleTerm ? term.toString() : (showResult ? term.toString() + " = " + result.toString() : term.toString() + operator.getLabel(context) + result.toString());
    }

    public Answer getResult() {
        return result;
    }

    public Operator getOperator() {
        return operator;
    }

    public boolean isSingleTerm() {
        return singleTerm;
    }

    public boolean isShowResult() {
        return showResult;
    }

    /**
     * Hashes the toString text, so equations with the same printed form share a hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return singleTerm ? term.toString() : (showResult ?  term.toString() + " = " + result.toString() : term.toString() + operator.getSymbol() + result.toString());
    }
}
