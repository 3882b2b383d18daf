/*
 * Renders a Fraction answer as a bold numerator over a denominator, centred in its own
 * RelativeLayout, using the scale passed to createView as the pixel text size.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;

public class FractionLayoutView implements ViewFactory {

    private Context context;
    /**
     * Kept from the last createView call so getTextSize reports the size the fraction was drawn
     * at.
     */
    private float scale;

    public FractionLayoutView(Context context){
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable part, int maxWidth, int maxHeight, float scale) {
        this.scale = scale;

        // The Displayable must be a Fraction; other types fail at this cast.
        Fraction fraction = (Fraction) part;

        String numerator = Long.toString( fraction.getNumerator( ) );
        String denominator = Long.toString( fraction.getDenominator( ) );

        View fractionView = new FractionBuilder( this.context )
                .setNumerator(numerator)
                .setDenominator(denominator)
                .setTypeface(FontCache.getInstance().getBold(this.context))
                .setTextSize(scale)
                .build();

        // The wrapper with CENTER_IN_PARENT keeps the fraction centred in whatever space the
        // caller gives it.
        RelativeLayout relativeLayout = new RelativeLayout(this.context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        relativeLayout.addView( fractionView, layoutParams );

        return relativeLayout;
    }
}
