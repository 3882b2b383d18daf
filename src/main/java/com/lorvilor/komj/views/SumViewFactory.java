/*
 * Builds the view for a BoardPair question: two NineCellGridView cards, the first at the left edge
 * and the second at the right edge, both centred vertically, with a bold plus sign centred between
 * them. createView sets up a fresh container and the card size before the helpers run, because
 * both helpers read those fields.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Board;
import com.lorvilor.komj.model.BoardPair;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class SumViewFactory implements QuestionViewFactory {

    private Context context;
    /**
     * Replaced by each createView call; the add helpers place their children into it.
     */
    private RelativeLayout container;
    private int cellSize;

    public SumViewFactory(Context context) {
        this.context = context;
    }

    private void addPlus() {
        TextView plus = new TextView(context);
        plus.setText("+");
        plus.setTypeface(FontCache.getInstance().getBold(context));
        // The plus text is half a card's side in pixels, so it scales with the cards.
        plus.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellSize * 0.5f);
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pp.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(plus, pp);
    }

    private void addCard(Board board, boolean atLeft) {
        NineCellGridView gridView = new NineCellGridView(context, board);
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(cellSize, cellSize);
        if (atLeft) {
            pp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            pp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        pp.addRule(RelativeLayout.CENTER_VERTICAL);

        container.addView(gridView, pp);
    }

    @Override
    public View createView(Labeled question, Environment level, int w, int h, float textSize) {

        container = new RelativeLayout(context);

        // Each card is a square 40% of the width, leaving 20% in the middle for the plus; w 500
        // gives 200-pixel cards and a 100-pixel gap.
        cellSize = (int) (w * 0.4);

        BoardPair boardPair = (BoardPair) question;

        addCard(boardPair.getFirst(), true);
        addCard(boardPair.getSecond(), false);

        addPlus();

        return container;

    }

}
