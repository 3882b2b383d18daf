/*
 * Menu of score views. When a book is given, a chapter row and a book-total row come first,
 * followed by a total-score row and an all-leaderboards row. In that case createItemView and
 * onItemClicked both shift positions down by two, so the same codes, -2 to 1, select the row in
 * each. Each click goes to the BookListener.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.text.TextFormat;

public class BookRow extends BaseMenu {

  private BookListener listener;
  private int chapter;
  private String bookName;
  private boolean hasChapter;

  public BookRow(Context context, Environment levelResult, int bookId,
      int chapter, String bookName) {
    super(context, levelResult);

    this.chapter = chapter;
    this.bookName = bookName;
    // Only bookId decides whether the two book rows appear; the chapter number is used just for
    // its label.
    hasChapter = bookId != -1;
  }

  private String chapterLabel() {
    Resources res = getContext().getResources();
    String template = res.getString(StringIds._BOOK_COLON_CHAPTER);
    // Fills the chapter template with the book name and the chapter number.
    return TextFormat.formatStringAndLong(template, bookName, chapter);
  }

  private String bookLabel() {
    Resources res = getContext().getResources();
    String template = res.getString(StringIds._BOOK_NAME_TOTAL);
    return TextFormat.replacePercentAt(template, bookName);
  }

  @Override protected int getCheckedIndex() {
    return -1;
  }

  @Override protected View createItemView(RelativeLayout layout, int position) {
    // With the book rows, positions 0 to 3 become -2 to 1; without them, positions 0 and 1 stay as
    // total score and leaderboards.
    if (hasChapter) {
      position -= 2;
    }

    addArrowIcon(layout);

    if (position == -2) {
      String label = chapterLabel();
      layout.addView(createLabel(label), LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT);
    } else if (position == -1) {
      String label = bookLabel();
      layout.addView(createLabel(label), LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT);
    } else if (position == 0) {
      layout.addView(createLabel(StringIds._TOTAL_SCORE),
          LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    } else {
      layout.addView(createLabel(StringIds._ALL_LEADERBOARDS),
          LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    return layout;
  }

  /**
   * The listener is called without a null check, so setListener must run before the first click.
   */
  @Override protected void onItemClicked(int position) {
    if (hasChapter) {
      position -= 2;
    }
    if (position == -2) {
      listener.onChapterSelected();
    } else if (position == -1) {
      listener.onBookSelected();
    } else if (position == 0) {
      listener.onTotalScoreSelected();
    } else {
      listener.onLeaderboardsSelected();
    }
  }

  public void setListener(BookListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // Four rows when a book is given, two otherwise.
    return hasChapter ? 4 : 2;
  }
}
