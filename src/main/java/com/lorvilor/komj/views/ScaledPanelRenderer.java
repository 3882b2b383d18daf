/*
 * Shows a ValueItem's slots and color as a CanTile centered in a RelativeLayout. The tile is 90%
 * of the given height with a 368:400 width-to-height ratio. getTextSize returns the maxFontSize
 * from the most recent createView call, and 0 before any call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.ValueItem;

public class ScaledPanelRenderer implements ViewFactory {

    private Context context;

    private float scale;

    public ScaledPanelRenderer(Context context) {
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable model, int width, int height, float maxFontSize) {
        RelativeLayout relativeLayout = new RelativeLayout(context);

        this.scale = maxFontSize;

        ValueItem valueItem = (ValueItem) model;

        // For example, height 400 gives a 360 px tall can that is 331 px wide, since 360 * 368 /
        // 400 = 331.2 is truncated.
        int canHeight = (int) (height * 0.9);
        int canWidth = canHeight * 368 / 400;

        CanTile canTile = new CanTile(context, canWidth, canHeight, valueItem.getSlots(), valueItem.getColor());

        RelativeLayout.LayoutParams canParams = new RelativeLayout.LayoutParams(canWidth, canHeight);
        canParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        relativeLayout.addView(canTile, canParams);

        return relativeLayout;
    }

}
