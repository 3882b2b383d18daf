/*
 * One-row BaseMenu entry that shows either a numbered level label or a fixed title, followed by an
 * arrow icon. A click on the row is forwarded to the ItemActionListener given through setListener.
 */
package com.lorvilor.komj.activities;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.menu.BaseMenu;
import com.lorvilor.komj.storage.Environment;

public class LevelListItem extends BaseMenu {

	/**
	 * The value -1 marks an item built with the title constructor, so createItemView uses the
	 * String label instead of the index.
	 */
	private int levelIndex;
	private String title;
	private ItemActionListener listener;

	public LevelListItem(Context context, Environment levelResult, int levelIndex) {
		super(context, levelResult);
		this.levelIndex = levelIndex;
		this.title = null;
	}

	public LevelListItem(Context context, Environment levelResult, String title) {
		super(context, levelResult);
		this.title = title;
		this.levelIndex = -1;
	}

	@Override
	public int getItemCount() {
		return 1;
	}

	@Override
	protected int getCheckedIndex() {
		return -1;
	}

	@Override
	protected View createItemView(RelativeLayout result, int index) {
		// Picks the int or the String overload of createLabel, depending on which constructor set
		// up the item.
		View title = levelIndex != -1 ? createLabel(levelIndex) : 
			createLabel(this.title);
		result.addView(title, RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		addArrowIcon(result);
		return result;
	}
	
	@Override
	protected void onItemClicked(int item) {
		// setListener must have been called before the first click, because listener starts out
		// null.
		listener.onLeaderboardsSelected();
	}

	public void setListener(ItemActionListener listener) {
		this.listener = listener;
	}
}
