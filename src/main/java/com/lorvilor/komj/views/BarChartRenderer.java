/*
 * Builds a bar-chart question. The prompt text is chosen by the fruit at the model's position, a
 * row of choices runs along the bottom, and a BarChartView fills the space between the text row
 * and the choices. The model is cast to Sequence and kept in a field along with the root layout,
 * so each createView call replaces both.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.Sequence;
import com.lorvilor.komj.storage.Environment;

public class BarChartRenderer extends TextPanelBase {

    private Sequence model;
    private RelativeLayout layout;

    public BarChartRenderer(Context context) {
        super(context);
    }


    private void bindModel(Labeled model) {
        this.model = (Sequence) model;
    }


    @Override
    public View createView(Labeled model, Environment priorResult, int width, int height, float maxFontSize) {

        this.layout = new RelativeLayout(getContext());

        bindModel(model);

        final long fruitIndex = this.model.getPosition();
        final int textResId = Fruit.fromIndex(fruitIndex).getQuestionResId();
        addCenteredText(this.layout, textResId, width, height, maxFontSize);

        // The choices row is a tenth of the width tall, with a quarter of that as a gap above it,
        // e.g. width 800 gives an 80 px row and a 20 px gap.
        int choicesHeight = width / 10;
        int choicesSpace = choicesHeight / 4;


        {
            int padding = width / 10;
            ChoiceRowView choiceRow = new ChoiceRowView(getContext(), width, choicesHeight, padding);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, choicesHeight);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            this.layout.addView(choiceRow, params);
        }

        {
            int padding = width / 10;
            // The chart takes the height left after the text row, the choices row and the gap. Its
            // bottom margin lifts it to sit just above the gap.
            int chartHeight = height - choicesHeight - choicesSpace - getRowHeight();
            BarChartView barChartView = new BarChartView(getContext(), width, chartHeight, padding, this.model.getValues());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, chartHeight);
            params.bottomMargin = choicesSpace + choicesHeight;
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            this.layout.addView(barChartView, params);
        }


        return this.layout;
    }
}
