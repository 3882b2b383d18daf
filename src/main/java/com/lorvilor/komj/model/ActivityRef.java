/*
 * Pairs a Creature with a page index as a Labeled item whose label is null. Its hash is the
 * creature's getLegResId value alone, so refs to the same creature with different page indexes
 * share a hash.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.activities.Creature;

public class ActivityRef implements Labeled {

    private Creature activity ;
    private int pageIndex ;

    public ActivityRef(Creature activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    public Creature getActivity() {
        return this.activity;
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    public int getPageIndex() {
        return this.pageIndex ;
    }

    @Override
    public int hashCode() {
        return this.activity.getLegResId() ;
    }

}
