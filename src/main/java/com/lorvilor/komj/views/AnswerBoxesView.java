/*
 * Builds a question panel with five pattern cells and then a "?" cell, all in one row along the
 * bottom, under a centered prompt added by the base class. createView sets the container, cellSize
 * and bottomMargin fields first, and addCell reads them, so addCell works only after createView
 * has assigned them. Each cell is placed by a left margin from the parent's left edge and a bottom
 * margin from its bottom edge.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.Term;
import com.lorvilor.komj.model.TermList;

public class AnswerBoxesView extends TextPanelBase {
    /**
     * Layout state written by createView and read by addCell for each cell.
     */
    private RelativeLayout container;
    private int cellSize;
    private int bottomMargin;

    public AnswerBoxesView(Context context) {
        super(context);
    }

    /**
     * Adds one square PatternShapeView for the term, cellSize on each side, at the given left
     * offset and the shared bottom offset.
     */
    private void addCell(Term term, int leftMargin) {
        PatternShapeView cell = new PatternShapeView(getContext(), term);
        RelativeLayout.LayoutParams cellLp = new RelativeLayout.LayoutParams(cellSize, cellSize);

        cellLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cellLp.leftMargin = leftMargin;
        cellLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cellLp.bottomMargin = bottomMargin;

        container.addView(cell, cellLp);
    }

    @Override
    public View createView(Labeled model, Environment results, int width, int height, float textSize) {
        container = new RelativeLayout(getContext());

        addCenteredText(container, StringIds._FILL_IN_THE_PATTERN, width, height, textSize);

        TermList question = (TermList) model;

        // Six cells of width/8 plus seven equal gaps span the width: at width 800, cellSize is 100
        // and margin is (800 - 600) / 7 = 28.
        cellSize = width / 8;
        int margin = (width - cellSize * 6) / 7;
        // Centers the cells vertically in the space left below the text row: height 300, row
        // height 100 and cellSize 100 give bottomMargin 50.
        bottomMargin = (height - getRowHeight() - cellSize) / 2;

        int leftMargin = margin;
        // Reads the first five terms, so the TermList must hold at least five. Each step moves
        // right by one cell plus one gap.
        for (int i = 0; i < 5; i++) {
            Term term = question.getTerms()[i];
            addCell(term, leftMargin);
            leftMargin += cellSize + margin;
        }

        // The sixth slot, at the left offset reached after the loop, shows a bold "?" sized to 80
        // percent of the cell.
        TextView unknownView = new TextView(getContext());
        unknownView.setText("?");
        unknownView.setGravity(Gravity.CENTER);
        unknownView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellSize * 0.8f);
        unknownView.setTypeface(FontCache.getInstance().getBold(getContext()));
        RelativeLayout.LayoutParams cellLp = new RelativeLayout.LayoutParams(cellSize, cellSize);

        cellLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cellLp.leftMargin = leftMargin;
        cellLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cellLp.bottomMargin = bottomMargin;

        container.addView(unknownView, cellLp);

        return container;
    }
}
