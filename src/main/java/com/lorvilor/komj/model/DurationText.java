package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.util.NumberResourceIds;

public class DurationText implements Displayable {
    private long value;

    public DurationText(long value) {
        this.value = value;
    }

    @Override
    public String getLabel(Context context) {
        int resId = NumberResourceIds.getNumberResId(value);
        return context.getResources().getString(resId);
    }
}
