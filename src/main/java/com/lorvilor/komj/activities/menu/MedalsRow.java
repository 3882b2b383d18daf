/*
 * Two-row menu. The medals row shows medals earned out of total levels, and the gallery row shows
 * the current gallery level out of the gallery count. Each row stacks a large title at the top and
 * a smaller count line at the bottom, both left-aligned, with an arrow icon. The counts are fixed
 * at construction. A click on row 0 goes to onMedalsSelected; any other row goes to
 * onGallerySelected.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.theme.Typefaces;

public class MedalsRow extends BaseMenu {

  private MedalsListener listener;
  /**
   * These counts are set once in the constructor; later changes elsewhere do not reach the rows.
   */
  private int galleryCount;
  private int galleryIndex;
  private int medalCount;
  private int rowHeight;
  private int totalLevels;

  public MedalsRow(Context context, Environment levelResult, int rowHeight,
      int medalCount, int totalLevels, int galleryIndex, int galleryCount) {
    super(context, levelResult);

    this.rowHeight = rowHeight;
    this.medalCount = medalCount;
    this.totalLevels = totalLevels;
    this.galleryIndex = galleryIndex;
    this.galleryCount = galleryCount;
  }

  private void addLabels(RelativeLayout layout, TextView medalText,
      TextView galleryText, int rowHeight) {
    RelativeLayout.LayoutParams medalLayoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(0.7 * rowHeight));
    medalLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    medalLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    layout.addView(medalText, medalLayoutParams);

    RelativeLayout.LayoutParams galleryLayoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(0.5 * rowHeight));
    galleryLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    galleryLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    layout.addView(galleryText, galleryLayoutParams);
  }

  private TextView createMedalLabel() {
    TextView label = new TextView(getContext());
    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    label.setTypeface(Typefaces.getBodyTypeface(getContext()));
    label.setTextColor(ColorPalette.getInk());
    return label;
  }

  private TextView createGalleryLabel() {
    TextView label = new TextView(getContext());
    // Count text is sized from the row height rather than the menu text size: 0.35 of it, for
    // example 35 px for a 100 px row.
    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.35 * rowHeight));
    label.setTypeface(Typefaces.getSansTypeface(getContext()));
    label.setTextColor(ColorPalette.getInk());
    return label;
  }

  @Override
  protected int getCheckedIndex() {
    return -1;
  }

  @Override
  protected View createItemView(RelativeLayout layout, int position) {
    addArrowIcon(layout);

    TextView medalText = createMedalLabel();
    TextView galleryText = createGalleryLabel();
    if (position == 0) {
      medalText.setText(StringIds._MEDALS);
      String pattern = getContext().getResources().getString(
          StringIds._NUM_OF_NUM_MEDLS);
      // The pattern is filled with medals earned first and total levels second.
      String medals = TextFormat
          .formatTwoInts(pattern, medalCount, totalLevels);
      galleryText.setText(medals);
    } else {
      medalText.setText(StringIds._GALLERY);
      String pattern = getContext().getResources().getString(
          StringIds._LEVEL_X_OF_N);
      // The pattern is filled with the gallery index first and the gallery count second.
      String levels = TextFormat.formatTwoInts(pattern, galleryIndex,
          galleryCount);
      galleryText.setText(levels);
    }

    addLabels(layout, medalText, galleryText, rowHeight);

    return layout;
  }

  @Override
  protected void onItemClicked(int position) {
    // Any position other than 0 counts as the gallery row; the listener must be set before a
    // click.
    if (position == 0) {
      listener.onMedalsSelected();
    } else {
      listener.onGallerySelected();
    }
  }

  public void setListener(MedalsListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return 2;
  }
}
