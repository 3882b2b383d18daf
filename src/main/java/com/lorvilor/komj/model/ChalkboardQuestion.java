/*
 * Holds seven string values in order, with no label; hashCode hashes their concatenation.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class ChalkboardQuestion implements Labeled {

    private String firstValue;

    private String secondValue;

    private String thirdValue;

    private String fourthValue;

    private String fifthValue;

    private String sixthValue;

    private String seventhValue;

    public ChalkboardQuestion(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, String seventhValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public String getFourthValue() {
        return fourthValue;
    }

    public String getFifthValue() {
        return fifthValue;
    }

    public String getSixthValue() {
        return sixthValue;
    }

    public String getSeventhValue() {
        return seventhValue;
    }

    public String getLabel(Context context) {
        return null;
    }

    public int hashCode() {
        // The values are joined with no separator, so ("ab","c",…) and ("a","bc",…) hash the same
        // when the rest match. A null value joins as the text "null" instead of throwing.
        return (firstValue + secondValue + thirdValue + fourthValue + fifthValue + sixthValue + seventhValue).hashCode();
    }
}
