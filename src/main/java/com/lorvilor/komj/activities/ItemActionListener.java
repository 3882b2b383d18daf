/*
 * Callback that LevelListItem calls when its single row is clicked.
 */
package com.lorvilor.komj.activities;

public interface ItemActionListener {
	void onLeaderboardsSelected();
}
