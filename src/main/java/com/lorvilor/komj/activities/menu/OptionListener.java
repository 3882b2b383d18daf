/*
 * Callback receiving the index of the chosen option row.
 */
package com.lorvilor.komj.activities.menu;

public interface OptionListener {
  void onOptionSelected(int position);
}
