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

  private Map statsCache;
  private int cellSize2;
  private List levels;
  private StatsListener listener;
  private Player currentLevel;
  private Map textCache;

  public StatsRow(Context context, Environment levelResult, List levels,
      Player currentLevel) {
    
    super(context, levelResult);

    this.levels = levels;
    statsCache = new HashMap();
    textCache = new HashMap();
    this.currentLevel = currentLevel;
  }

  private void addTopLabel(RelativeLayout layout, Player level) {
    TextView text = createTitleView(level);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    layoutParams.leftMargin = (int)(1.5 * cellSize2);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    double topMargin = getCellSize() * 0.1;
    layoutParams.topMargin = (int)topMargin;
    layout.addView(text, layoutParams);
  }

  private void tintForLevel(TextView text, Player level) {
    if (isCurrentLevel(level)) {
      text.setTextColor(Palette.HIGHLIGHT);
    } else {
      text.setTextColor(Palette.DARK_BROWN);
    }
  }

  private boolean isCurrentLevel(Player level) {
    return currentLevel.getId() == level.getId();
  }

  private TextView createTitleView(Player level) {
    TextView text = createLabel(level);
    text.setGravity(Gravity.TOP);
    String localizedName = getLevelName(level);
    text.setText(localizedName);
    text.setTypeface(Typefaces.getBodyTypeface(getContext()));
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    return text;
  }

  private void addBottomLabel(RelativeLayout layout, Player level) {
    TextView text = createStatsLabel(level);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT);
    layoutParams.leftMargin = (int)(1.5 * cellSize2);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    double bottomMargin = getCellSize() * 0.05;
    layoutParams.bottomMargin = (int)bottomMargin;
    layout.addView(text, layoutParams);
  }

  private TextView createStatsLabel(Player level) {
    TextView kommaText = createLabel(level);
    kommaText.setGravity(Gravity.BOTTOM);
    String locName = getLocalizedName(level);
    String stars = NumberFormatter.format(getStars(level));
    String kommaString = locName + " " + stars;
    kommaText.setText(kommaString);
    kommaText.setTypeface(Typefaces.getSansTypeface(getContext()));
    kommaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.35f * cellSize2);
    return kommaText;
  }

  private void computeCellSize() {
    cellSize2 = (int)(getCellSize() * 0.8);
  }

  private void addLevelIcon(RelativeLayout layout, Player level) {
    int thumbResId = getBestScore(level);

    addLeftIcon(layout, thumbResId);
  }

  private TextView createLabel(Player level) {
    TextView label = new TextView(getContext());
    tintForLevel(label, level);
    label.setShadowLayer(2f, 0, 2f, Color.WHITE);
    return label;
  }

  private int getBestScore(Player level) {
    LevelDisplay displayBundle = getTextFor(level);
    int thumbResId = displayBundle.getThumbResId();
    return thumbResId;
  }

  private String getLevelName(Player level) {
  	return level.getName();
  }

  private String getLocalizedName(Player level) {
    LevelDisplay displayBundle = getTextFor(level);
    Context context = getContext();
    int nameResId = displayBundle.getNameResId();
    return context.getString(nameResId);
  }

  private int getStars(Player level) {
    LevelProgress stats = getStatsFor(level);
    return stats.getTotal();
  }

  private LevelProgress getStatsFor(Player level) {
    LevelProgress stats = (LevelProgress)statsCache.get(level);
    if (stats == null) {
      stats = new LevelProgress(getContext(), level);
      statsCache.put(level, stats);
    }
    return stats;
  }

  private LevelDisplay getTextFor(Player level) {
    LevelDisplay levelText = (LevelDisplay)textCache.get(level);
    if (levelText == null) {
      LevelProgress levelStats = getStatsFor(level);
      levelText = new LevelDisplay(levelStats, level, getContext());
      textCache.put(level, levelText);
    }
    return levelText;
  }

  @Override protected int getCheckedIndex() {
    return -1;
  }

  @Override protected View createItemView(RelativeLayout layout, int position) {
    computeCellSize();
    Player level = (Player)levels.get(position);
    addLevelIcon(layout, level);
    addTopLabel(layout, level);
    addBottomLabel(layout, level);
    return layout;
  }

  @Override protected void onItemClicked(int position) {
    listener.onLevelSelected((Player)levels.get(position));
  }

  public void setListener(StatsListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return levels.size();
  }

  @Override protected int getHorizontalPadding(int parentWidth) {
    return (int)(0.15 * parentWidth);
  }
}
