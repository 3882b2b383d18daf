/*
 * Holds one answer in one of several forms, and boolean flags pick which form toString prints. The
 * only way shown to build one is fromFraction, which stores the fraction and sets the fractional
 * flag.
 */
package com.lorvilor.komj.model;

public class Answer {

    private long value;

    private String text;

    private Fraction fraction;

    private PowerTerm term;

    private boolean whole;

    private boolean textual;

    private boolean fractional;

    private boolean expression;

    private boolean reduced;

    private boolean inverted;

    /**
     * Private, so instances come from fromFraction, which leaves every field it does not set at
     * its default.
     */
    private Answer() {
    }

    public static Answer fromFraction(Fraction fraction) {
        Answer ans = new Answer();
        ans.fraction = fraction;
        ans.fractional = true;
        return ans;
    }

    public long getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public Fraction getFraction() {
        return fraction;
    }

    public boolean isWhole() {
        return whole;
    }

    public boolean isTextual() {
        return textual;
    }

    public boolean isFractional() {
        return fractional;
    }

    public boolean isInverted() {
        return inverted;
    }

    public boolean isReduced() {
        return reduced;
    }

    public String toString() {
        String ret = null;
        // Flags are checked in the order whole, fractional, expression, textual, so the first flag
        // that is set wins. With none set, a RuntimeException is thrown.
        if (whole) {
            ret = Long.toString(value);
        } else if (fractional) {
            ret = fraction.toString();
        } else if (expression) {
            ret = term.toString();
        } else if (textual) {
            ret = text;
        } else {
            throw new RuntimeException("Internal error");
        }

        return ret;
    }
}
