/*
 * Menu with one arrow row per string in the given list; a click passes the row's index, which is
 * also its index in the list, to the OptionListener.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.lorvilor.komj.storage.Environment;

import java.util.List;

public class OptionRow extends BaseMenu {

  /**
   * Elements are cast to String when rows are built, so the list must hold only strings.
   */
  private List options;
  private OptionListener listener;

  public OptionRow(Context context, Environment levelResult, List options) {
    super(context, levelResult);

    this.options = options;
  }

  @Override protected int getCheckedIndex() {
    return -1;
  }

  @Override protected View createItemView(RelativeLayout layout, int position) {
    TextView text = createLabel((String)options.get(position));
    layout.addView(text, LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);

    addArrowIcon(layout);

    return layout;
  }

  @Override protected void onItemClicked(int position) {
    listener.onOptionSelected(position);
  }

  public void setListener(OptionListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return options.size();
  }
}
