package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.util.NumberResourceIds;

public class DurationLabel implements Labeled {
    private long value;

    public DurationLabel(long value) {
        this.value = value;
    }

    @Override
    public String getLabel(Context context) {
        int resId = NumberResourceIds.getNumberResId(value);
        return context.getResources().getString(resId);
    }

    public int hashCode() {
        return (int)value;
    }
}
