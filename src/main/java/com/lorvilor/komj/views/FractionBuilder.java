/*
 * Builds a fraction view by inflating a layout and filling its numerator and denominator
 * TextViews, with a divider line between them sized from the text size. The setters return the
 * builder so they can be chained in any order. They must all be called before build, which reads
 * the fields as they are at that moment.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilor.komj.FractionIds;
import com.lorvilor.komj.ViewIds;

public class FractionBuilder {

    private Context context;
    private float textSize;
    private Typeface typeface;
    private String numerator;
    private String denominator;

    public FractionBuilder(Context context){
        this.context = context;
    }

    /**
     * Sizes are in pixels, matching how callers pass textSize.
     */
    private void applyTextStyle(TextView textView, float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setTypeface( this.typeface );
    }

    public View build( ){

        final LayoutInflater inflater = (LayoutInflater)
                context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        // Inflated without a parent, so the caller supplies layout params when adding it.
        View convertView = inflater.inflate(FractionIds.fraction, null);

        ImageView divider = (ImageView) convertView.findViewById(ViewIds.line);

        // Divider thickness is one fifteenth of the text size with a floor of 1 px; e.g. 48 gives
        // 3, while 10 rounds down to 0 and becomes 1.
        int dividerHeight = (int) (this.textSize /15);
        if(dividerHeight == 0 ){
            dividerHeight = 1;
        }

        // The divider spans the full width of its parent, and FIT_XY stretches the line image to
        // fill it.
        divider.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight));

        divider.setScaleType(ImageView.ScaleType.FIT_XY);

        TextView nominator = (TextView) convertView.findViewById(ViewIds.nominator);

        TextView denominator = (TextView) convertView.findViewById(ViewIds.denominator);

        nominator.setText(this.numerator);
        denominator.setText(this.denominator);

        applyTextStyle( nominator, this.textSize );
        applyTextStyle( denominator, this.textSize );

        return convertView;
    }

    public FractionBuilder setTextSize(float textSize){
        this.textSize = textSize;
        return this;
    }

    public FractionBuilder setTypeface(Typeface typeface){
        this.typeface = typeface;
        return this;
    }

    public FractionBuilder setNumerator(String numerator){
        this.numerator = numerator;
        return this;
    }

    public FractionBuilder setDenominator(String denominator){
        this.denominator = denominator;
        return this;
    }
}
