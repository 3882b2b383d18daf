/*
 * Holds a minute count. Its label fills the %d slot of the resource minutes template with the
 * count, cast to int and formatted for the default locale.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.text.TextFormat;

public class MinutesDuration implements Displayable {

    private long minutes;

    public MinutesDuration(long minutes) {
        this.minutes = minutes;
    }

    public String getLabel(Context context) {
        String label = context.getResources().getString(StringIds._NUM_MINUTES);
        label = TextFormat.formatDecimal(label, (int) minutes);
        return label;
    }
}
