/*
 * Wraps an array of Term as a Labeled item whose label is null. The array is stored and returned
 * as given, so changes made to it show through both ways.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class TermList implements Labeled {
    private Term[] terms ;


    public TermList(Term[] terms) {
        this.terms = terms;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public Term[] getTerms() {
        return this.terms ;
    }

}
