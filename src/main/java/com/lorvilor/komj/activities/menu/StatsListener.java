/*
 * Callback receiving the player chosen from the stats list.
 */
package com.lorvilor.komj.activities.menu;

import com.lorvilor.komj.progress2.Player;

public interface StatsListener {
  void onPlayerSelected(Player player);
}
