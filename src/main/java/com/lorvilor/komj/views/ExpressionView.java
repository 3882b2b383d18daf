/*
 * Builds the view for an Equation question: either its single term centred, or term, operator and
 * result in a centred horizontal row. Each term becomes a number, text or fraction view depending
 * on the kind of Answer. createView must store the problem, sizes and typeface before any child
 * view is made, because every TextView reads the shared typeface and textSize fields. stringView
 * can lower textSize, and the smaller size then also applies to every view created after it.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.model.Answer;
import com.lorvilor.komj.model.Equation;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.theme.TypefaceProvider;

public class ExpressionView implements QuestionViewFactory {

    private Context context;
    private Equation problem;

    protected Typeface typeface;
    protected int viewWidth;
    protected int viewHeight;

    /**
     * Pixel size used by every new TextView and fraction. It is overwritten in createView and may
     * be reduced by stringView while the row is being built.
     */
    protected float textSize;

    public ExpressionView(Context context){
        this.context = context;
    }

    private View numberView(long value){
        TextView textView = newTextView( );
        textView.setText(Long.toString( value ));
        return textView;
    }

    /**
     * Picks the view by checking whole, then textual, then fractional; when none matches it
     * returns null.
     */
    private View termView(Answer answer){

        if(answer.isWhole()){
            return numberView(answer.getValue());
        }
        else if(answer.isTextual()){
            return stringView(answer.getText());
        }
        else if(answer.isFractional()){
            return fractionView(
                    answer.getFraction( ),
                    answer.isInverted(),
                    answer.isReduced());
        }

        return null;
    }

    /**
     * When the text does not fit viewWidth, TextMeasurer supplies a smaller size that replaces the
     * shared textSize. Views built later in the same createView call therefore use it too.
     */
    private View stringView(String text){
        TextMeasurer textMeasure = new TextMeasurer();

        if(!textMeasure.fitsWidth(
                text,
                typeface,
                textSize,
                viewWidth
        )){
            // text is too big to fit in one line
            // reduce the size of it to fit the width
            textSize = textMeasure.shrinkToFit(
                    text,
                    typeface,
                    textSize,
                    viewWidth
            );

        }

        TextView textView = newTextView( );
        textView.setText( text );

        return textView;
    }

    private void loadTypeface(){
        typeface = new TypefaceProvider().getTypeface( context );
    }

    private View leftView(){
        return termView(problem.getTerm());
    }

    private View rightView(){
        return termView(problem.getResult());
    }

    /**
     * Shows "=" instead of the operator label when the equation is set to show its result.
     * Horizontal padding is 6% of viewWidth on each side, e.g. 30 px for a width of 500.
     */
    protected View operatorView(){
        TextView textView = newTextView( );

        if(problem.isShowResult( )){
            textView.setText( "=" );
        }
        else {
            textView.setText(problem.getOperator().getLabel( context ));
        }

        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setId(ViewIds.operator_identifier);
        textView.setPadding((int) (viewWidth * 0.06), 0, (int) (viewWidth * 0.06), 0);

        return textView;
    }

    /**
     * Either part is replaced by "?" when its flag is set: invertDrawOrder hides the numerator and
     * reduced hides the denominator.
     */
    protected View fractionView(Fraction fraction,
                                boolean invertDrawOrder,
                                boolean reduced){

        String numerator = invertDrawOrder?  "?" :
                Long.toString( fraction.getNumerator( ));

        String denominator = reduced?  "?" :
                Long.toString( fraction.getDenominator( ));

        FractionBuilder builder = new FractionBuilder( context );
        builder.setTypeface(typeface)
                .setTextSize(textSize);
        builder.setNumerator(numerator)
                .setDenominator(denominator);

        return builder.build();
    }

    @Override
    public View createView(
            Labeled problem,
            Environment result,
            int viewWidth,
            int viewHeight,
            float textSize) {

        setProblem( problem );

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        this.textSize = textSize;

        // The typeface must be loaded before any child view is created, since newTextView and
        // fractionView read it.
        loadTypeface();

        RelativeLayout relativeLayout = new RelativeLayout(context);

        if( this.problem.isSingleTerm( ) ){
            //Show the whole question on one side
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            relativeLayout.addView( leftView(), layoutParams );

        } else {
            //Both left and right sides
            LinearLayout linearLayout = new LinearLayout( context );
            linearLayout.setOrientation( LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

            // Order matters: the left term is built first, so if it shrinks textSize the operator
            // and right term use the smaller size.
            linearLayout.addView(leftView(), layoutParams);
            linearLayout.addView(operatorView(), layoutParams);
            linearLayout.addView(rightView(), layoutParams);

            RelativeLayout.LayoutParams parentParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

            parentParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            relativeLayout.addView( linearLayout, parentParams );
        }

        return relativeLayout;
    }

    /**
     * Casts to Equation, so any other Labeled causes a ClassCastException.
     */
    protected void setProblem(Labeled problem){
        this.problem = ( (Equation) problem );
    }

    /**
     * The size is applied in pixels, so textSize is a pixel value rather than sp.
     */
    protected TextView newTextView( ){
        TextView textView = new TextView( context );
        textView.setTypeface( this.typeface );
        textView.setTextSize( TypedValue.COMPLEX_UNIT_PX, this.textSize );
        return textView;
    }
}
