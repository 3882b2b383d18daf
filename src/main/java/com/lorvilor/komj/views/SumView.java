/*
 * Builds a question panel from a list of terms using ScaleRow badges. With the total hidden, it
 * shows the label text and a row of term badges labelled "?", centered below. With the total
 * shown, the row carries the total as its label and sits in the left half, with a badge and "= ?"
 * row in the right half. colorCache is recreated in each createView and gives every distinct term
 * value one color, which firstColor later reads.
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
import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.ItemList;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SumView extends TextPanelBase {

    private int layoutWidth;
    private int layoutHeight;
    private ItemList question;
    private Map colorCache;

    public SumView(Context context) {
        super(context);
    }

    /**
     * Colors are keyed by the term's decimal text, so equal terms share a color. New keys draw
     * from PrimaryColorBag when the total is shown and from AccentColorBag otherwise.
     */
    private int colorFor(String sumPart) {
        if (!colorCache.containsKey(sumPart)) {
            int color;
            if (question.showsTotal()) {
                color = PrimaryColorBag.shuffleOrder().next();
            } else {
                color = AccentColorBag.shuffleOrder().next();
            }
            colorCache.put(sumPart, color);
        }
        return (int) colorCache.get(sumPart);
    }

    private LinearLayout createOperatorRow(int balanceBadgeSize, int color) {
        LinearLayout sumBalanceRow = new LinearLayout(getContext());
        sumBalanceRow.setOrientation(LinearLayout.HORIZONTAL);

        // The badge is 100/126 of its height wide and the "= ?" text gets two badge widths. The
        // row is therefore three badge widths, matching the width layoutTerms gives it, and the
        // text is 70% of the height in pixels.
        int barWidth = balanceBadgeSize * 100 / 126;
        int box1Width = barWidth;
        int box2Width = barWidth;
        WeightBadgeLayout badge = new WeightBadgeLayout(getContext(), barWidth, balanceBadgeSize, color, null);
        sumBalanceRow.addView(badge, box1Width, balanceBadgeSize);
        TextView operator = new TextView(getContext());
        FontCache fontCache = FontCache.getInstance();
        Typeface bold = fontCache.getBold(getContext());
        operator.setTypeface(bold);
        float textSize = (float) (balanceBadgeSize * 0.7);
        operator.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        operator.setText("= ?");
        operator.setGravity(Gravity.CENTER);
        sumBalanceRow.addView(operator, box2Width * 2, balanceBadgeSize);
        return sumBalanceRow;
    }

    private void layoutTerms(RelativeLayout layout) {
        ScaleRowBuilder builder = new ScaleRowBuilder(getContext());
        if (question.showsTotal()) {
            builder.setLabel(Long.toString(sumTotal()));
        } else {
            builder.setLabel("?");
        }
        final int measuringBadgeHeight;
        if (question.showsTotal()) {
            // When the total is shown, badge height comes from the width: a width of 960 gives
            // 252. Otherwise it is 40% of the height below the text row. Balance badges are 65% of
            // it, here 163.
            int measuringBadgeWidth = layoutWidth * 126 / 480;
            measuringBadgeHeight = measuringBadgeWidth;
        } else {
            measuringBadgeHeight = (int) ((layoutHeight - getRowHeight()) * 0.4);
        }
        final int balanceBadgeHeight = (int) (measuringBadgeHeight * 0.65);
        int scaleRowHeight;
        // More than two terms take two balance rows plus the measuring badge, here 163*2+252 =
        // 578; otherwise the row is 415.
        if (question.getTerms().size() > 2) {
            scaleRowHeight = balanceBadgeHeight * 2 + measuringBadgeHeight;
        } else {
            scaleRowHeight = measuringBadgeHeight + balanceBadgeHeight;
        }
        Iterator it = question.getTerms().iterator();
        while (it.hasNext()) {
            Long part = (Long) it.next();
            String group = part.toString();
            int color = colorFor(group);
            // With the total shown, only colors are added; otherwise each term's text goes in with
            // its color.
            if (question.showsTotal()) {
                builder.addValue(color);
            } else {
                builder.addItem(group, color);
            }
        }
        // Half the height left after the scale row and text row, used as the bottom margin to
        // center the scale.
        int verticalOffset = (layoutHeight - scaleRowHeight - getRowHeight()) / 2;
        ScaleRow itemRow = builder.build(measuringBadgeHeight, balanceBadgeHeight);
        if (!question.showsTotal()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, scaleRowHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.bottomMargin = verticalOffset;
            layout.addView(itemRow, layoutParams);
            return;
        }
        // With a known total the scale sits in the left half and the "= ?" row in the right half
        int questionWidth = (measuringBadgeHeight * 239 / 157);
        int opWidth = balanceBadgeHeight * 100 / 126;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, scaleRowHeight);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams2.leftMargin = ((layoutWidth / 2) - questionWidth) / 2;
        layoutParams2.bottomMargin = verticalOffset;
        layout.addView(itemRow, layoutParams2);
        LinearLayout opRow3 = createOperatorRow(balanceBadgeHeight, firstColor());
        // The operator row is three widths of 163*100/126 = 129, which is 387, so rightMargin
        // (480-387)/2 = 46 centers it in the right half. It is centered vertically rather than
        // bottom-aligned.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(opWidth * 3, balanceBadgeHeight);
        layoutParams3.rightMargin = (layoutWidth / 2 - (opWidth * 3)) / 2;
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
        layout.addView(opRow3, layoutParams3);
    }

    private void bindAnswer(Labeled answer) {
        this.question = (ItemList) answer;
    }

    private long sumTotal() {
        long total = 0;
        List<Long> terms = question.getTerms();
        for (Long part : terms) {
            total += part;
        }
        return total;
    }

    /**
     * Takes whichever color the HashMap iterates first, which need not be the first term's. The
     * cache must hold at least one entry, or next() throws NoSuchElementException.
     */
    private int firstColor() {
        return (int) colorCache.values().iterator().next();
    }

    @Override
    public View createView(Labeled answer, Environment previous, int viewWidth, int viewHeight, float textSize) {
        RelativeLayout layout = new RelativeLayout(getContext());
        this.layoutWidth = viewWidth;
        this.layoutHeight = viewHeight;
        // A new map per call keeps colors from carrying over between questions. It must exist
        // before layoutTerms calls colorFor.
        colorCache = new HashMap();
        bindAnswer(answer);
        if (!question.showsTotal()) {
            addCenteredText(layout, StringIds._WEIGHT, viewWidth, viewHeight, textSize);
        }
        layoutTerms(layout);
        return layout;
    }
}
