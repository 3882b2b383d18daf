/*
 * A three-item options menu: a language row with an arrow, then music and sound rows whose right
 * icon shows an on or off image. The on/off flags are held here. Clicking a toggle row flips its
 * flag, rebuilds only that cell so the icon changes, and then reports the new value to an
 * OptionsListener. The language row only forwards the click.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.storage.Environment;

public class OptionsMenu extends BaseMenu {

    private OptionsListener listener;
    /**
     * Current toggle states, seeded by the constructor and flipped on click. createItemView reads
     * them each time a cell is rebuilt.
     */
    private boolean musicOn;
    private boolean soundOn;

    public OptionsMenu(Context context, Environment item, boolean musicOn, boolean soundOn) {
        super(context, item);
        this.musicOn = musicOn;
        this.soundOn = soundOn;
    }


    @Override
    protected View createItemView(RelativeLayout cellLayout, int position) {

        if (position == 0) {
            cellLayout.addView(createLabel(StringIds._LANGUAGE),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            addArrowIcon(cellLayout);
        } else if (position == 1) {
            cellLayout.addView(createLabel(StringIds._MUSIC),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            addToggleIcon(cellLayout, musicOn);
        } else if (position == 2) {
            cellLayout.addView(createLabel(StringIds._SOUND),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            addToggleIcon(cellLayout, soundOn);
        }

        return cellLayout;
    }

    private void addToggleIcon(RelativeLayout cellLayout, boolean isOn) {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(ViewIds.switch_identifier);
        if (isOn) {
            imageView.setImageResource(DrawableIds.sound_on);
        } else {
            imageView.setImageResource(DrawableIds.sound_off);
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // The height is 0.7 of the cell, and the width keeps an 83:40 ratio using integer math
        // from left to right. A 100 px cell gives 70 px high and 70 * 83 / 40 = 145 px wide
        // (145.25 truncated).
        int iconHeight = (int) (getCellSize() * 0.7);
        int iconWidth = iconHeight * 83/40;

        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cellLayout.addView(imageView, rightParams);
    }

    @Override
    protected int getCheckedIndex() {
        return -1;
    }

    @Override
    protected void onItemClicked(int index) {
        if (index == 0) {
            listener.onLanguageClicked();
        } else if (index == 1) {
            musicOn = !musicOn;
            // The cell is redrawn before the listener runs, so the icon already shows the new
            // state.
            refreshItem(1);
            listener.onMusicToggled(musicOn);
        } else if (index == 2) {
            soundOn = !soundOn;
            refreshItem(2);
            listener.onSoundToggled(soundOn);
        } else if (index == 3) {
            listener.onBackClicked();
        }
    }

    public void setListener(OptionsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
