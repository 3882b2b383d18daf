/*
 * Builds a centered vertical pencil with no eraser, whose body holds one item of the holder's
 * pattern. The pencil is one eighth of the width thick, and its height is the total length
 * PencilView computes for a fill level of 1. getTextSize returns the text size given to the last
 * createView call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.ItemHolder;

public class PencilViewFactory implements ViewFactory {

    private Context context;
    private float textSize;
    private ItemHolder model;

    public PencilViewFactory(Context context) {
        this.context = context;
    }

    private void setModel(Displayable model) {
        this.model = (ItemHolder)model;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public View createView(Displayable displayable, int width, int height, float textSize) {
        this.textSize = textSize;
        setModel(displayable);
        RelativeLayout content = new RelativeLayout(context);

        // Width 800 gives a thickness of 100: a 152 px tip plus a 200 px body, for 352 px in all.
        int pencilSize = width / 8;
        PencilView pencil = new PencilView(context, pencilSize, false, false, model.getValue(), 1);
        int pencilHeight = pencil.getTotalPenLength();
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(pencilSize, pencilHeight);
        plp.addRule(RelativeLayout.CENTER_IN_PARENT);
        content.addView(pencil, plp);

        return content;
    }

}
