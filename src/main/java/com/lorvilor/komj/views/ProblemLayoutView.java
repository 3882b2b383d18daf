/*
 * Lays out a question asking whether two sides are equal, with a heading at the top and the
 * question below it. For division the question is a fraction followed by " ? " and the result. For
 * other operators it is one line reading numerator, operator label, denominator, " ? " and result.
 * createView stores the root and size fields before choosing a layout, because both builders read
 * them. Both builders size their text at 10% of the view height rather than the passed text size.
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

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.Operator;
import com.lorvilor.komj.model.OperationCheck;
import com.lorvilor.komj.storage.Environment;

public class ProblemLayoutView extends TextPanelBase {

    private OperationCheck problem;
    private RelativeLayout root;
    private int width;
    private int height;

    public ProblemLayoutView(Context context) {
        super( context );
    }

    /**
     * The Labeled must be an OperationCheck; other types fail at this cast.
     */
    private void setProblem(Labeled problem){
        this.problem = (OperationCheck) problem;
    }

    private void buildDivisionLayout(){
        String numerator = Long.toString( problem.getNumerator( ));
        String denominator = Long.toString( problem.getDenominator( ));
        // E.g. numerator 12, denominator 4 and result 3 show 12 over 4 followed by " ? 3".
        String whole = Long.toString( problem.getResult( ));

        View fraction = new FractionBuilder( getContext( ) )
                .setNumerator(numerator)
                .setDenominator(denominator)
                .setTextSize(getTextSize())
                .setTypeface(getTypeface())
                .build();


        TextView multiplicationWhole = new TextView( getContext( ) );
        multiplicationWhole.setText( " ? " + whole );
        multiplicationWhole.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() );
        multiplicationWhole.setTypeface( getTypeface( ) );

        LinearLayout linearLayout = new LinearLayout( getContext( ));
        linearLayout.setGravity( Gravity.CENTER_VERTICAL );
        linearLayout.setOrientation( LinearLayout.HORIZONTAL );
        linearLayout.addView( fraction, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
        linearLayout.addView( multiplicationWhole, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );

        // Height left under the heading row; aligning to the parent bottom keeps the content below
        // the heading.
        int layoutHeight = height - this.getRowHeight();

        RelativeLayout.LayoutParams fractionParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                layoutHeight);

        fractionParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        fractionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        root.addView( linearLayout, fractionParams );
    }

    private void buildExpressionLayout(){

        // Built by string concatenation, so getDenominator and getResult become text without an
        // explicit conversion; e.g. 6, 2 and 8 read as 6, the operator label, 2, then " ? 8".
        String expression =
                Long.toString( problem.getNumerator( )) +
                 " " +
                problem.getOperator().getLabel(getContext( )) +
                " " +
                problem.getDenominator() +
                " ? " +
                problem.getResult();


        TextView expressionText = new TextView( getContext( ) );
        expressionText.setText( expression );
        expressionText.setTypeface( FontCache.getInstance().getBold( getContext() ));
        expressionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() );
        expressionText.setGravity( Gravity.CENTER );

        // Spans the full stored width with centred text, so the line is centred horizontally under
        // the heading.
        int layoutHeight = this.height - this.getRowHeight();

        RelativeLayout.LayoutParams expressionParams = new RelativeLayout.LayoutParams(
                this.width,
                layoutHeight);

        expressionParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        root.addView( expressionText, expressionParams );
    }

    /**
     * Text is 10% of the view height, e.g. 40 px for a 400 px view; the textSize passed to
     * createView only sizes the heading.
     */
    private float getTextSize(){
        return this.height * 0.1f;
    }

    private Typeface getTypeface(){
        return FontCache.getInstance().getBold( getContext( ) );
    }

    @Override
    public View createView(
            Labeled problem,
            Environment result,
            int viewWidth,
            int viewHeight,
            float textSize) {

        root = new RelativeLayout( this.getContext( ) );
        width = viewWidth;
        height = viewHeight;

        setProblem( problem );

        // The heading is added first; both builders subtract getRowHeight from the height to place
        // their content below it.
        addCenteredText(
                root,
                StringIds._EQUAL_OR_NOT_EQUAL,
                viewWidth,
                viewHeight, textSize );

        // Division is the only operator drawn as a fraction; every other operator uses the
        // one-line expression.
        if(this.problem.getOperator() == Operator.DIVISION){
            buildDivisionLayout();
        }else {
            buildExpressionLayout();
        }

        return root;
    }
}
