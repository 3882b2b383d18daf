/*
 * Builds a question panel labelled with StringIds._NUMBER_OF_EDGES. Below the label it draws a
 * PolygonView for the question's side count and rotation, centered horizontally in the space under
 * the text row.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.PolygonQuestion;
import com.lorvilor.komj.storage.Environment;

public class PolygonLayoutView extends TextPanelBase {
    private RelativeLayout layout;
    private PolygonQuestion question;

    public PolygonLayoutView(Context context) {
        super(context);
    }

    private void bindAnswer(Labeled answer) {
        this.question = (PolygonQuestion) answer;
    }

    @Override
    public View createView(Labeled answer, Environment previous, int viewWidth, int viewHeight, float textSize) {
        this.layout = new RelativeLayout(getContext());
        this.bindAnswer(answer);
        this.addCenteredText(layout, StringIds._NUMBER_OF_EDGES, viewWidth, viewHeight, textSize);

        int strokeColor;
        int fillColor;

        // The polygon box is 90% of the height left after the text row, capped at 90% of the
        // width. Height 700, row height 100 and width 500 give 540, which is capped to 450.
        final int imageSize = (int) ((viewHeight - getRowHeight()) * 0.9);

        int size = imageSize;
        if (size > viewWidth * 0.9) {
            size = (int) (viewWidth * 0.9);
        }

        // With those numbers the bottom margin is (700-100-450)/2 = 75, which centers the square
        // vertically in that space.
        int verticalMargin = (viewHeight - getRowHeight() - size) / 2;
        // One color drawn from PrimaryColorBag serves as the outline, and through
        // Palette.withAlpha with 77 as the fill.
        final int color = PrimaryColorBag.shuffleOrder().next();
        strokeColor = color;
        fillColor = Palette.withAlpha(color, 77);
        PolygonView polygonView = new PolygonView(getContext(), question.getSides(), question.getRotation(), strokeColor, fillColor, size);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = verticalMargin;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.layout.addView(polygonView, layoutParams);

        return this.layout;
    }
}
