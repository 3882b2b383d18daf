package com.lorvilor.komj.model;

import android.content.Context;

/**
 * Pairs an integer multiplier with a PlaneShape unit; its label is null. Two terms are equal when
 * their multipliers match and their units are the same object or both null. The hash is built from
 * the same two fields.
 */
public class Term implements Displayable {

    private int multiplier ;
    private PlaneShape unit ;

    public Term(int multiplier, PlaneShape unit) {
        this.multiplier = multiplier;
        this.unit = unit;
    }

    public int getMultiplier() {
        return this.multiplier;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public PlaneShape getUnit() {
        return this.unit;
    }


    @Override
    public boolean equals(Object other) {
        boolean matches = false ;
        if (other != null) {
            if (other == this) {
                matches = true ;
            } else if (other instanceof Term) {
                Term _other = (Term) other ;
                if (this.multiplier == _other.multiplier) {
                    if (this.unit == _other.unit) {
                        matches = true ;
                    }
                }
            }
        }
        return matches ;
    }

    @Override
    public int hashCode() {
        // For example, multiplier 2 with a null unit hashes to 62. Equal terms share the same unit
        // object, so their hashes match.
        return 31 * multiplier + (unit == null ? 0 : unit.hashCode());
    }
}
