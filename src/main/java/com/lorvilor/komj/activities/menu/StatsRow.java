/*
 * Lists players one per row. Each row has a level thumbnail on the left, the player's name at the
 * top, and a localized level name plus star total at the bottom; the active player is tinted with
 * the highlight colour. LevelProgress and LevelDisplay objects are built on first use and kept in
 * two maps per player, and the display is built from the cached progress. iconSize is recomputed
 * from the cell size at the start of every createItemView and drives the label margins and the
 * stats text size. Clicking a row passes that Player to the StatsListener.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.theme.Typefaces;
import com.lorvilor.komj.util.LevelDisplay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatsRow extends BaseMenu {

  /**
   * Player to LevelProgress, filled on first use by getStatsFor.
   */
  private Map statsCache;
  private int iconSize;
  private List players;
  private StatsListener listener;
  private Player activePlayer;
  /**
   * Player to LevelDisplay, filled on first use by getTextFor.
   */
  private Map textCache;

  public StatsRow(Context context, Environment levelResult, List players,
      Player activePlayer) {
    
    super(context, levelResult);

    this.players = players;
    statsCache = new HashMap();
    textCache = new HashMap();
    this.activePlayer = activePlayer;
  }

  private void addTopLabel(RelativeLayout layout, Player player) {
    TextView text = createTitleView(player);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    // Labels start 1.5 icon sizes from the left, past the thumbnail; a 100 px cell gives an 80 px
    // icon and a 120 px margin.
    layoutParams.leftMargin = (int)(1.5 * iconSize);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    // The top margin is 10% of the cell, twice the bottom label's 5%.
    double topMargin = getCellSize() * 0.1;
    layoutParams.topMargin = (int)topMargin;
    layout.addView(text, layoutParams);
  }

  private void tintForPlayer(TextView text, Player player) {
    if (isActivePlayer(player)) {
      text.setTextColor(Palette.HIGHLIGHT);
    } else {
      text.setTextColor(Palette.DARK_BROWN);
    }
  }

  private boolean isActivePlayer(Player player) {
    return activePlayer.getId() == player.getId();
  }

  private TextView createTitleView(Player player) {
    TextView text = createLabel(player);
    text.setGravity(Gravity.TOP);
    String playerName = getPlayerName(player);
    text.setText(playerName);
    text.setTypeface(Typefaces.getBodyTypeface(getContext()));
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    return text;
  }

  private void addBottomLabel(RelativeLayout layout, Player player) {
    TextView text = createStatsLabel(player);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    layoutParams.leftMargin = (int)(1.5 * iconSize);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    double bottomMargin = getCellSize() * 0.05;
    layoutParams.bottomMargin = (int)bottomMargin;
    layout.addView(text, layoutParams);
  }

  private TextView createStatsLabel(Player player) {
    TextView statsText = createLabel(player);
    statsText.setGravity(Gravity.BOTTOM);
    String locName = getLocalizedName(player);
    String stars = NumberFormatter.format(getStars(player));
    // Joins the localized level name and the formatted star total with a single space.
    String statsString = locName + " " + stars;
    statsText.setText(statsString);
    statsText.setTypeface(Typefaces.getSansTypeface(getContext()));
    // Stats text is 35% of the icon size, for example 28 px for an 80 px icon.
    statsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.35f * iconSize);
    return statsText;
  }

  private void computeIconSize() {
    iconSize = (int)(getCellSize() * 0.8);
  }

  private void addLevelIcon(RelativeLayout layout, Player player) {
    int thumbResId = getThumbResId(player);

    addLeftIcon(layout, thumbResId);
  }

  private TextView createLabel(Player player) {
    TextView label = new TextView(getContext());
    tintForPlayer(label, player);
    label.setShadowLayer(2f, 0, 2f, Color.WHITE);
    return label;
  }

  private int getThumbResId(Player player) {
    LevelDisplay displayBundle = getTextFor(player);
    return displayBundle.getThumbResId();
  }

  private String getPlayerName(Player player) {
  	return player.getName();
  }

  private String getLocalizedName(Player player) {
    LevelDisplay displayBundle = getTextFor(player);
    Context context = getContext();
    int nameResId = displayBundle.getNameResId();
    return context.getString(nameResId);
  }

  private int getStars(Player player) {
    LevelProgress stats = getStatsFor(player);
    return stats.getTotal();
  }

  private LevelProgress getStatsFor(Player player) {
    // Both maps are keyed by the Player object, so a cache hit depends on Player's equals and
    // hashCode.
    LevelProgress stats = (LevelProgress)statsCache.get(player);
    if (stats == null) {
      stats = new LevelProgress(getContext(), player);
      statsCache.put(player, stats);
    }
    return stats;
  }

  private LevelDisplay getTextFor(Player player) {
    LevelDisplay levelText = (LevelDisplay)textCache.get(player);
    if (levelText == null) {
      LevelProgress levelStats = getStatsFor(player);
      // The display is built from the cached progress, so the thumbnail and the level-name lookups
      // share one LevelProgress per player.
      levelText = new LevelDisplay(levelStats, player, getContext());
      textCache.put(player, levelText);
    }
    return levelText;
  }

  @Override protected int getCheckedIndex() {
    return -1;
  }

  @Override protected View createItemView(RelativeLayout layout, int position) {
    // Must run first, because the label methods read iconSize for their margins and text size.
    computeIconSize();
    Player player = (Player)players.get(position);
    addLevelIcon(layout, player);
    addTopLabel(layout, player);
    addBottomLabel(layout, player);
    return layout;
  }

  @Override protected void onItemClicked(int position) {
    // The listener is used without a null check, so it must be set before the first click.
    listener.onPlayerSelected((Player)players.get(position));
  }

  public void setListener(StatsListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return players.size();
  }

  @Override protected int getHorizontalPadding(int parentWidth) {
    // Rows are inset by 15% of the parent width, for example 150 px of a 1000 px parent.
    return (int)(0.15 * parentWidth);
  }
}
