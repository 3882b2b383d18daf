/*
 * Ten-row menu of testing shortcuts. Row 0 is a hint toggle with an on/off sound icon; the other
 * rows reset the locale, unlock chapters, level up, set names, and fill in stars or completion.
 * Each row gets a fixed label chosen by position, and a click on the same position calls the
 * matching CheatListener method. The hint toggle keeps its own state, flips it on click and
 * rebuilds row 0 so the icon follows. The isKing flag only changes the wording of rows 8 and 9.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.storage.Environment;

public class CheatRow extends BaseMenu {

  /**
   * Current hint state; it is read when row 0 is built and flipped on each click of that row.
   */
  private boolean hintEnabled;
  private CheatListener listener;
  /**
   * Picks King or Queen wording in rows 8 and 9; it does not change which listener method runs.
   */
  private boolean isKing;

  public CheatRow(Context context, Environment levelResult,
      boolean hintEnabled, boolean isKing) {
    super(context, levelResult);

    this.hintEnabled = hintEnabled;
    this.isKing = isKing;
  }

  private void addSoundIcon(RelativeLayout layout, boolean hintEnabled) {
    ImageView icon = new ImageView(getContext());
    if (hintEnabled) {
      icon.setImageResource(DrawableIds.sound_on);
    } else {
      icon.setImageResource(DrawableIds.sound_off);
    }
    icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
    icon.setAdjustViewBounds(true);

    // The icon is half a cell tall with an 83:40 width ratio, so a 100 px cell gives 50 by 103 px.
    // It is pinned to the right edge and centred vertically.
    int iconHeight = (int)(getCellSize() * 0.5);
    int iconWidth = iconHeight * 83 / 40;
    LayoutParams params = new LayoutParams(iconWidth, iconHeight);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    layout.addView(icon, params);
  }

  private void shrinkText(TextView textView) {
    // Shrinks text to 85% of its current pixel size, for example from 40 px to 34 px.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        0.85f * textView.getTextSize());
  }

  @Override
  protected int getCheckedIndex() {
    return -1;
  }

  @Override
  protected View createItemView(RelativeLayout layout, int position) {
		// Positions above 9 add no label; getItemCount keeps positions within 0 to 9.
		if (position == 0) {
			layout.addView(createLabel("Answer hint"), LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			addSoundIcon(layout, hintEnabled);

		} else if (position == 1) {
			layout.addView(createLabel("Reset locale setting"), LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);

		} else if (position == 2) {
			layout.addView(createLabel("Unlock all chapters"), LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);

		} else if (position == 3) {
			layout.addView(createLabel("Level up"),
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		} else if (position == 4) {
			layout.addView(createLabel("Set localized name"),
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		} else if (position == 5) {
			layout.addView(createLabel("Obtain all stars"),
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		} else if (position == 6) {
			layout.addView(createLabel("Obtain all stars but last"),
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		} else if (position == 7) {
			// Only the two longest labels, this one and row 9, are shrunk.
			TextView textView = createLabel("Complete all chapters but last");
			shrinkText(textView);
			layout.addView(textView, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);

		} else if (position == 8) {
			if (isKing) {
				layout.addView(createLabel("Almost King"),
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			} else {
				layout.addView(createLabel("Almost Queen"),
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			}

		} else if (position == 9) {
			TextView textView;
			if (isKing) {
				textView = createLabel("Almost King, all chapters completed");
				shrinkText(textView);
				layout.addView(textView, LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
			} else {
				textView = createLabel("Almost Queen, all chapters completed");
				shrinkText(textView);
				layout.addView(textView, LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
			}

		}

		return layout;
  }

  /**
   * The listener is called without a null check, so setListener must run before any click.
   */
  @Override protected void onItemClicked(int position) {
    if (position == 0) {
    	// The flag flips before refreshItem(0) so the rebuilt row shows the new icon, and the
    	// listener then receives the new value.
    	hintEnabled = !hintEnabled;
    	refreshItem(0);
      listener.onHintToggled(hintEnabled);
    } else if (position == 1) {
    	listener.onResetLocale();
    } else if (position == 2) {
    	listener.onUnlockAllChapters();
    } else if (position == 3) {
    	listener.onLevelUp();
    } else if (position == 4) {
    	listener.onSetLocalizedName();
    } else if (position == 5) {
    	listener.onObtainAllStars();
    } else if (position == 6) {
    	listener.onObtainAllStarsButLast();
    } else if (position == 7) {
    	listener.onCompleteAllChaptersButLast();
    } else if (position == 8) {
    	listener.onAlmostMonarch();
    } else if (position == 9) {
    	listener.onAlmostMonarchAllChaptersCompleted();
    }
  }

  public void setListener(CheatListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // Must match the ten positions handled in createItemView and onItemClicked.
    return 10;
  }

  /**
   * Row 0 reports itself as not touchable; every other row is touchable.
   */
  @Override protected boolean isTouchable(int position) {
    if (position == 0)
      return false;
    else
      return true;
  }
}
