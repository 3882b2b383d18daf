/*
 * A two-item menu: the first cell shows a rate label, and the second shows an about label with an
 * arrow. Clicks are passed by index to an InfoListener.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.storage.Environment;

public class InfoMenu extends BaseMenu {

    private InfoListener listener;

    public InfoMenu(Context context, Environment item) {
        super(context, item);
    }


    @Override
    public int getItemCount() {
        return 2;
    }


    @Override
    protected View createItemView(RelativeLayout cellLayout, int position) {

        if (position == 0) {
            cellLayout.addView(createLabel(StringIds._RATE),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

        } else if (position == 1) {
            cellLayout.addView(createLabel(StringIds._ABOUT),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            addArrowIcon(cellLayout);
        }

        return cellLayout;
    }

    @Override
    protected int getCheckedIndex() {
        // No cell is checked, since -1 never matches a position.
        return -1;
    }

    @Override
    protected void onItemClicked(int index) {

        // Index 0 is rate and index 1 is about, matching the order in createItemView. The listener
        // must be set through setListener before a click arrives.
        if (index == 0) {
            listener.onRateClicked();
        } else if (index == 1) {
            listener.onAboutClicked();
        }
    }

    public void setListener(InfoListener listener) {
        this.listener = listener;
    }

}
