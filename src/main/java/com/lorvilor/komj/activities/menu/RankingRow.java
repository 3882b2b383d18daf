/*
 * Read-only list of ranking entries. Each row shows "rank. name" in bold on the left and the
 * formatted score in a sans face on the right. Before the score view is added, both texts shrink
 * together until their combined measured width fits within 90% of maxWidth. Rows are not
 * touchable, and clicks do nothing.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.ranking.RankingEntry;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.views.TextMeasurer;

import java.util.List;

public class RankingRow extends BaseMenu {

  private List entries;
  private int maxWidth;

  public RankingRow(Context context, Environment levelResult, List entries,
      int maxWidth) {
    super(context, levelResult);

    this.entries = entries;
    this.maxWidth = maxWidth;
  }

  /**
   * Adds the widest line of each text, measured at its current typeface and size.
   */
  private int measureTotalWidth(TextMeasurer measurer, TextView labelView,
      TextView scoreView) {
    int labelWidth = measurer.maxLineWidth(labelView.getText().toString(),
        labelView.getTypeface(), labelView.getTextSize());
    int scoreWidth = measurer.maxLineWidth(scoreView.getText().toString(),
        scoreView.getTypeface(), scoreView.getTextSize());

    return labelWidth + scoreWidth;
  }

  private void fitTextSize(TextView labelView, TextView scoreView) {
    final TextMeasurer measurer = new TextMeasurer();
    final int maxLineWidth = (int)(maxWidth * 0.9);

    int totalWidth = measureTotalWidth(measurer, labelView, scoreView);
    // Each pass scales both sizes by 0.95 and measures again. With maxWidth 600 the limit is 540
    // px, so text measuring about 600 px shrinks to about 570 and then about 542 before it fits at
    // about 514.
    while (totalWidth > maxLineWidth) {
      labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          labelView.getTextSize() * 0.95f);
      scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          scoreView.getTextSize() * 0.95f);
      totalWidth = measureTotalWidth(measurer, labelView, scoreView);
    }
  }

  @Override protected int getCheckedIndex() {
    return -1;
  }

  @Override protected View createItemView(RelativeLayout layout, int position) {
    RankingEntry entry = (RankingEntry)entries.get(position);
    TextView labelView = new TextView(getContext());
    styleText(labelView);
    // For rank 3 the label reads "3. " followed by the entry name.
    String label = new StringBuilder(String.valueOf(entry.getRank()))
        .append(". ").append(entry.getName()).toString();
    labelView.setText(label);
    labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    labelView.setTypeface(FontCache.getInstance().getBold(getContext()));
    labelView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    layout.addView(labelView, LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);
    
    TextView scoreView = new TextView(getContext());
    styleText(scoreView);
    scoreView.setText(NumberFormatter.format(entry.getScore()));
    // The score starts at 87.5% of the label size, for example 28 px for a 32 px label, and keeps
    // that ratio through fitting because both shrink by the same factor.
    scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        labelView.getTextSize() * 0.875f);
    scoreView.setTypeface(FontCache.getInstance().getSans(getContext()));
    scoreView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    
    // Fitting runs only after text, typeface and size are set on both views, since the measurement
    // depends on all three.
    fitTextSize(labelView, scoreView);
    
    layout.addView(scoreView, LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);

    return layout;
  }

  @Override protected void onItemClicked(int position) {
  }

  @Override
  public int getItemCount() {
    return entries.size();
  }

  @Override protected boolean isTouchable(int position) {
    return false;
  }
}
