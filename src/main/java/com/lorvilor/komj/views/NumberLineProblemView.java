/*
 * Lays out a number-line question: a centred heading asking how much is filled, and below it a
 * NumberLineView filled up to the problem's value in peach.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.model.LongKey;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class NumberLineProblemView extends TextPanelBase {

    private RelativeLayout relativeLayout;

    public NumberLineProblemView(Context context) {
        super( context );
    }

    @Override
    public View createView(
            Labeled problem,
            Environment levelResult,
            int width,
            int height, float textSize) {

        this.relativeLayout = new RelativeLayout( this.getContext( ) );

        addCenteredText(
                relativeLayout,
                StringIds._HOW_MUCH_IS_FILLED,
                width,
                height, textSize );


        int layoutTextHeight = this.getRowHeight();
        // The chart takes 90% of the height left under the heading row and keeps a 368:400
        // width-to-height ratio. The bottom margin splits the leftover space evenly. E.g. height
        // 600 and row 100 give a chart 450 high and 414 wide, with a margin of 25.
        int layoutHeight = (int) ((height - layoutTextHeight) * 0.90);

        int layoutWidth = layoutHeight * 368/400;

        int bottomMargin = (height - layoutHeight - layoutTextHeight) / 2;

        // The problem must be a LongKey; its value is the level to highlight.
        long value = ((LongKey) problem).getValue( );
        int color = Palette.PEACH;

        NumberLineView numberLineView = new NumberLineView( this.getContext( ), value, color);

        RelativeLayout.LayoutParams chartParams = new RelativeLayout.LayoutParams(
                layoutWidth,
                layoutHeight);

        chartParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        chartParams.bottomMargin = bottomMargin;
        chartParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        relativeLayout.addView( numberLineView, chartParams );

        return relativeLayout;
    }
}
