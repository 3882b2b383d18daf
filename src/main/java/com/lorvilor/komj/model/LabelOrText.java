/*
 * Holds either a string resource id or literal text, and the resource flag records which
 * constructor was used. getLabel and hashCode both branch on that flag.
 */
package com.lorvilor.komj.model;

import android.content.Context;

public class LabelOrText implements Labeled {

    private boolean resource;
    private int resId;
    private String text;

    public LabelOrText(int resId) {
        this.resId = resId;
        this.resource = true;
    }

    public LabelOrText(String text) {
        this.text = text;
        this.resource = false;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getLabel(Context context) {
        // A resource-backed label is looked up through the Context each time it is requested, and
        // a text-backed one is returned as given.
        return resource ? context.getResources().getString(resId) : text;
    }

    public int getResId() {
        return resId;
    }

    public boolean isResource() {
        return resource;
    }

    /**
     * Hashes by the resource id or by the text. A null text throws here.
     */
    public int hashCode() {
        return resource ? resId : text.hashCode();
    }

    /**
     * Returns null for resource-backed instances, because only the String constructor sets text.
     */
    public String toString() {
        return text;
    }
}
