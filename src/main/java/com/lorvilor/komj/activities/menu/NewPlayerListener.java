package com.lorvilor.komj.activities.menu;

/**
 * Receives the click from the single row of NewPlayerRow.
 */
public interface NewPlayerListener {
  void onNewPlayerSelected();
}
