/*
 * Wraps one string for display. Static helpers turn a collection or an array of strings into an
 * array of items, keeping the order.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;

public class StringItem implements Displayable {

    private String text;

    public StringItem(long value) {
        // The number is converted with Long.toString, so -5 becomes "-5".
        this(Long.toString(value));
    }

    public StringItem(String text) {
        this.text = text;
    }

    /**
     * Copies the elements into a String array in iterator order, then passes it on to fromStrings.
     * An empty collection gives an empty array, and an element that is not a String throws
     * ClassCastException.
     */
    public static StringItem[] fromCollection(Collection strings) {
        String[] elements = new String[strings.size()];
        Iterator iter = strings.iterator();
        int i = 0;
        while (iter.hasNext()) {
            String text = (String)iter.next();
            elements[i] = text;
            i++;
        }
        return fromStrings(elements);
    }

    public static StringItem[] fromStrings(String[] values) {
        StringItem[] newArray = new StringItem[values.length];
        for (int i = 0; i < values.length; i++) {
            newArray[i] = new StringItem(values[i]);
        }
        return newArray;
    }

    @Override
    public String getLabel(Context context) {
        return toString();
    }

    public String toString() {
        return text;
    }
}
