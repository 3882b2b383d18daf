/*
 * Callbacks for each of the four rows a BookRow menu can show.
 */
package com.lorvilor.komj.activities.menu;

public interface BookListener {
  void onChapterSelected();
  void onBookSelected();
  void onTotalScoreSelected();
  void onLeaderboardsSelected();
}
