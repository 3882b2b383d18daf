/*
 * Renders a model's label as one bold, centered TextView. The size starts at 1.7 times maxFontSize
 * and is replaced by TextMeasurer's result when the label does not fit within 90% of the given
 * width. The chosen size is kept in a field, so getTextSize reports the size used by the most
 * recent createView.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Displayable;

public class TextFitRenderer implements ViewFactory {

    private Context context;
    private TextView textView;
    private float baseTextSize;
    private float fittedTextSize;

    public TextFitRenderer(Context context) {
        this.context = context;
    }

    /**
     * Keeps baseTextSize if the text fits maxWidth, otherwise takes the size returned by
     * shrinkToFit. baseTextSize must be set first, which createView does before calling this.
     */
    private void fitText(String text, Typeface typeface, int maxWidth) {

        TextMeasurer measurer = new TextMeasurer();

        if (measurer.fitsWidth(text, typeface, baseTextSize, maxWidth)) {
            fittedTextSize = baseTextSize;
        } else {
            fittedTextSize = measurer.shrinkToFit(text, typeface, baseTextSize, maxWidth);
        }

    }


    @Override
    public float getTextSize() {
        return this.fittedTextSize;
    }

    @Override
    public View createView(Displayable model, int width, int height, float maxFontSize) {

        baseTextSize = (float) (1.7 * maxFontSize);

        String text = model.getLabel(context);
        Typeface typeface = FontCache.getInstance().getBold(context);
        fitText(text, typeface, (int) (width * 0.9));

        this.textView = new TextView(context);

        this.textView.setTypeface(typeface);
        textView.setText(text);

        // Sets the size in raw pixels rather than sp, so no display scaling is applied on top of
        // the fitted value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.fittedTextSize);
        textView.setGravity(Gravity.CENTER);

        return textView;
    }

}
