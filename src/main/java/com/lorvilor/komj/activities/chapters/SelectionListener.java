/*
 * Callbacks from the book list: an upgrade request or a chosen book id.
 */
package com.lorvilor.komj.activities.chapters;

public interface SelectionListener {
  void onUpgradeSelected();
  void onBookSelected(int bookId);
}
