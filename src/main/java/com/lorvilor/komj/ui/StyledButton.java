/*
 * Button with the app's look: bold font, centred white text and a custom background, with a text
 * size taken from the width in metrics and shrunk when a label is too wide.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.views.TextMeasurer;

public class StyledButton extends Button {

    private Environment metrics;

    public StyledButton(Context context, Environment metrics) {
        super(context);

        this.metrics = metrics;
        // Starting size is 6% of the width: a width of 1000 px gives 60 px text.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, metrics.getWidth() * .06f);
        setTypeface(FontCache.getInstance().getBold(getContext()));
        setGravity(Gravity.CENTER);
        setBackgroundResource(DrawableIds.kom_fs_button);
        setTextColor(Color.WHITE);
        setOnTouchListener(new ButtonTouchListener(this));

    }

    /**
     * Keeps the current size if the text fits in 55% of the width, otherwise uses the smaller size
     * shrinkToFit returns; a width of 1000 gives a 550 px target.
     */
    private float fitText(String text) {
        TextMeasurer measurer = new TextMeasurer();
        float textSize = getTextSize();
        final int desiredWidth = (int) (metrics.getWidth() * .55);

        boolean match = measurer.fitsWidth(text, FontCache.getInstance().getBold(getContext()), textSize, desiredWidth);
        if ( ! match ) {
            textSize = measurer.shrinkToFit(text, FontCache.getInstance().getBold(getContext()), textSize, desiredWidth);
        }
        return textSize;
    }

    public void setTextAndAdjustSize(final int resId) {
        String text = getContext().getResources().getString(resId);
        float textSize = fitText(text);
        // The size is set from the measured resource string before that same text is applied.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setText(resId);
    }
}
