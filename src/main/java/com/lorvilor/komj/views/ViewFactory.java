package com.lorvilor.komj.views;

import android.view.View;

import com.lorvilor.komj.model.Displayable;

/**
 * Builds a view for one Displayable at width × height px. In the factories here, getTextSize
 * returns the textSize passed to the latest createView call.
 */
public interface ViewFactory {
    float getTextSize();
    View createView(Displayable model, int width, int height, float textSize);
}
