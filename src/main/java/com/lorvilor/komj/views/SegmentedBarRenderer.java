/*
 * Draws a row of identical SegmentedBarViews. The model's first value gives the number of bars and
 * its second the number of segments in each. Every bar shares one color taken from a freshly
 * shuffled AccentColorBag. The bars are centered horizontally as a group and vertically in the
 * layout.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.LongPairKey;
import com.lorvilor.komj.storage.Environment;

public class SegmentedBarRenderer implements QuestionViewFactory {

    private Context context;

    private RelativeLayout root;

    private LongPairKey model;

    public SegmentedBarRenderer(Context context) {
        this.context = context;
    }


    private void bindModel(Labeled model) {
        this.model = (LongPairKey) model;
    }

    @Override
    public View createView(Labeled model, Environment priorResult, int width, int height, float maxFontSize) {
        root = new RelativeLayout(context);

        AccentColorBag bag = AccentColorBag.shuffleOrder();
        int fillColor = bag.next();

        bindModel(model);

        long barCount = this.model.getFirst();
        long segmentCount = this.model.getSecond();

        // Bar width is a tenth of the height, and the spacing leaves room for five bars and seven
        // gaps across the width. Each bar is barWidth tall per segment, so segments are square
        // before the stroke inset.
        int barWidth = (int) (height * 0.5) / 5;
        int barSpace = (width - barWidth * 5) / 7;
        // The starting offset centers barCount bars with their gaps. For example, width 1000,
        // barWidth 50, barSpace 107 and 3 bars give (1000 - 150 - 214) / 2 = 318.
        int soffset = (int) ((width - barWidth * barCount - (barCount - 1) * barSpace) / 2);

        for (int i = 0; i < barCount; ++i) {

            int h = (int) (barWidth * segmentCount);
            SegmentedBarView view = new SegmentedBarView(context, barWidth, h, fillColor, segmentCount);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(barWidth, h);
            params.leftMargin = soffset;
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            root.addView(view, params);

            soffset += barWidth + barSpace;
        }

        return root;
    }

}
