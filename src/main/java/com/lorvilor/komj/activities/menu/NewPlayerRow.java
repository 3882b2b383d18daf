/*
 * Single-row menu showing a new-player label, which notifies the NewPlayerListener when tapped.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.theme.Typefaces;

public class NewPlayerRow extends BaseMenu {

	private NewPlayerListener listener;

	public NewPlayerRow(Context context, Environment levelResult) {
		super(context, levelResult);
	}

	@Override
	protected int getCheckedIndex() {
		return -1;
	}

	@Override
	protected View createItemView(RelativeLayout layout, int position) {
		TextView text = new TextView(getContext());
		text.setText(StringIds._NEW_PLAYER);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
		text.setTypeface(Typefaces.getBodyTypeface(getContext()));
		// Dark brown text with a white shadow 2 px below it, left-aligned and centred vertically.
		text.setTextColor(Palette.DARK_BROWN);
		text.setShadowLayer(2f, 0, 2f, Color.WHITE);
		text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

		layout.addView(text, layoutParams);

		return layout;
	}

	@Override
	protected void onItemClicked(int position) {
		// The position is ignored because there is only one row; setListener must run first since
		// the listener is used without a null check.
		listener.onNewPlayerSelected();
	}

	public void setListener(NewPlayerListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return 1;
	}
}
