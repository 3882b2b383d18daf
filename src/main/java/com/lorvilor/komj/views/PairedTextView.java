/*
 * Builds a question panel with two pie charts at the left and right of the bottom area and the
 * operation's operator label centered between them, under a text row added by the base class. All
 * sizes derive from the width and height passed to createView, and each call makes a new
 * container.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.OperationQuestion;

public class PairedTextView extends TextPanelBase {

    public PairedTextView(Context context) {
        super(context);
    }

    @Override
    public View createView(Labeled model, Environment results, int width, int height, float textSize) {
        OperationQuestion pairedModel = (OperationQuestion)model;

        RelativeLayout container = new RelativeLayout(getContext());

        addCenteredText(container, pairedModel.getRightValue(), width, height, textSize);

        PieChartView left = new PieChartView(getContext(), pairedModel.getLeft(), pairedModel.getLeftValue());
        PieChartView right = new PieChartView(getContext(), pairedModel.getRight(), pairedModel.getLeftValue());

        // Each pie is 23 percent of the width and is inset from its edge by 60 percent of its own
        // size: width 1000 gives 230 px pies with 138 px insets.
        int circleWidth = (int) (width * 0.23);

        int margin = (int) (circleWidth * 0.6);
        // Centers the pies vertically in the area below the text row.
        int bottomMargin = (height - getRowHeight() - circleWidth) / 2;

        RelativeLayout.LayoutParams leftLp = new RelativeLayout.LayoutParams(circleWidth, circleWidth);
        leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        leftLp.leftMargin = margin;
        leftLp.bottomMargin = bottomMargin;
        container.addView(left, leftLp);

        RelativeLayout.LayoutParams rightLp = new RelativeLayout.LayoutParams(circleWidth, circleWidth);
        rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rightLp.rightMargin = margin;
        rightLp.bottomMargin = bottomMargin;
        container.addView(right, rightLp);

        TextView operatorView = new TextView(getContext());
        operatorView.setText(pairedModel.getOperator().getLabel(getContext()));
        operatorView.setTypeface(FontCache.getInstance().getSansBold(getContext()));
        operatorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        operatorView.setGravity(Gravity.CENTER);

        // The operator view fills the full height below the text row and is centered horizontally,
        // so its center gravity lines it up vertically with the pies.
        RelativeLayout.LayoutParams textLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                             height - getRowHeight());
        textLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(operatorView, textLp);

        return container;
    }
}
