/*
 * Lists every entry of Languages.LANGUAGES, one row each, drawing the selected language in brown
 * and the rest in ink. The selected index is read from the lang_code string resource at
 * construction and moves when a row is clicked. The listener then receives that language's code.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.text.Languages;
import com.lorvilor.komj.text.ResultListener;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.util.TextShadow;

public class LanguageRow extends BaseMenu {

  private int selectedIndex;

  private ResultListener listener;

  public LanguageRow(Context context, Environment result) {
    super(context, result);
    
    // Must run before any row is built, because createItemView compares each position with
    // selectedIndex.
    loadSelectedLanguage();
  }

  @Override protected int getCheckedIndex() {
    return -1;
  }

  @Override protected View createItemView(RelativeLayout layout, int position) {
    TextView text = new TextView(getContext());
    text.setText(Languages.LANGUAGES[position].getName());
    if (selectedIndex == position) {
      text.setTextColor(ColorPalette.getBrown());
    } else {
      text.setTextColor(ColorPalette.getInk());
    }
		TextShadow.setWhiteShadow(getContext(), text);
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

    text.setTypeface(FontCache.getInstance().getBold(getContext()));

    layout.addView(text, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    return layout;
  }

  @Override protected void onItemClicked(int index) {
    // Both the old row and the new row are rebuilt so the highlight moves; clicking the current
    // row just refreshes that row twice.
    int oldIndex = selectedIndex;
    selectedIndex = index;
    refreshItem(oldIndex);
    refreshItem(selectedIndex);
    
    // The listener is used without a null check, so it must be set before the first click.
    listener.onResult(Languages.LANGUAGES[selectedIndex].getCode());
  }

  public void setListener(ResultListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return Languages.LANGUAGES.length;
  }
  
  /**
   * Re-reads the code from resources and updates only the index; rows already built are not
   * refreshed.
   */
  public void loadSelectedLanguage() {
    Resources resources = getContext().getResources();
    String code = resources.getString(StringIds.lang_code);
    selectedIndex = Languages.indexOfCode(code);
  }
}
