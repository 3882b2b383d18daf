/*
 * A menu with one entry per game. In the free version the first cell promotes the full game and
 * the second opens the Kom game; otherwise only the Kom cell exists. Each cell has a left icon and
 * a title whose left margin clears the icon. A cell becomes 1.5 times taller when its title,
 * measured against the menu width, would not fit. Clicks go to a MainMenuListener and use the same
 * free-version check as the layout, so the index matches the cell drawn.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.theme.Typefaces;
import com.lorvilor.komj.util.FreeVersion;
import com.lorvilor.komj.util.TextShadow;
import com.lorvilor.komj.views.TextMeasurer;

public class MainMenu extends BaseMenu {
    private MainMenuListener listener;
    /**
     * Title scale in pixels, 0.8 of the cell. computeTitleSize sets it during createItemView, and
     * isItemTall reads it, so it holds a value only once a cell has been decorated.
     */
    private int titleSize;
    private Environment item;
    /**
     * Menu width in pixels, used only to decide whether a title needs a tall cell.
     */
    private int width;

    public MainMenu(Context context, Environment item, int width) {
        super(context, item);
        this.item = item;
        this.width = width;
    }

    @Override
    protected View createItemView(RelativeLayout cellLayout, int position) {
        computeTitleSize();

        View mainView;
        if (isKomItem(position)) {
            mainView = buildKomTitle(cellLayout);
        } else {
            mainView = buildFullGameLayout(cellLayout);
        }

        return mainView;
    }

    // In the free version the first item promotes the full game.
    private boolean isKomItem(int position) {
        // False only for position 0 in the free version. For example, the free version with 2
        // items shows the full game at 0 and Kom at 1.
        return !isFreeVersion() || position != 0;
    }

    private void computeTitleSize() {
        titleSize = (int) (getCellSize() * 0.8);
    }

    private View buildKomTitle(RelativeLayout cellLayout) {

        addLeftIcon(cellLayout, DrawableIds.kom_icon_rounded_2x);

        TextView textView = createTitleView();
        textView.setText(getKomTitle());

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A margin of 1.5 titleSize clears the left icon: with 100 px cells the icon is 80 px wide
        // and the text starts at 120 px.
        textParams.leftMargin = (int) (titleSize * 1.5);
        cellLayout.addView(textView, textParams);

        return cellLayout;
    }

    private View buildFullGameLayout(RelativeLayout cellLayout) {
        addLeftIcon(cellLayout, DrawableIds.icon_rounded_2x_2x);

        TextView titleView = createTitleView();
        // The title sits at the top and the subtitle at the bottom of the same full-size cell.
        // Margins of 0.1 and 0.05 of the cell nudge each one inward.
        titleView.setGravity(Gravity.TOP);
        titleView.setText(getAppTitle());

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.leftMargin = (int) (titleSize * 1.5);
        titleParams.topMargin = (int) (getCellSize() * 0.1);
        cellLayout.addView(titleView, titleParams);

        TextView subTextView = new TextView(getContext());
        subTextView.setGravity(Gravity.BOTTOM);
        subTextView.setText(StringIds._FULL_GAME);

        // The subtitle is 0.35 of titleSize, for example 28 px for 100 px cells.
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize * 0.35f);
        subTextView.setTypeface(FontCache.getInstance().getSans(getContext()));
        RelativeLayout.LayoutParams subTitleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        subTitleParams.leftMargin = (int) (titleSize * 1.5);
        subTitleParams.bottomMargin = (int) (getCellSize() * 0.05);
        cellLayout.addView(subTextView, subTitleParams);

        return cellLayout;
    }

    private String getKomTitle() {
        return getContext().getString(StringIds._KOM_APP_TITLE);
    }

    private String getAppTitle() {
        return getContext().getString(StringIds._APP_TITLE);
    }

    private TextView createTitleView() {
        TextView titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        titleView.setTypeface(Typefaces.getBodyTypeface(getContext()));
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(ColorPalette.getInk());
        TextShadow.setScaledShadow(titleView);
        return titleView;
    }

    @Override
    protected int getCheckedIndex() {
        return -1;
    }


    private boolean isFreeVersion() {
        return FreeVersion.isFreeVersion(getContext());
    }

    @Override
    protected void onItemClicked(int index) {
        // Mirrors isKomItem so the clicked index matches the cell that was drawn.
        if (isFreeVersion()) {
            if (index == 0) {
                listener.onFullGameClicked();
            } else {
                listener.onKomClicked();
            }
        } else {
            listener.onKomClicked();
        }
    }


    public void setListener(MainMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return isFreeVersion() ? 2 : 1;
    }

    @Override
    protected int getHorizontalPadding(int cellSize) {
        // 15% of the cell on each side instead of the base 25%, for example 15 px for 100 px
        // cells.
        return (int) (cellSize * 0.15);
    }

    @Override
    protected boolean isItemTall(int i) {
        // Space left for the title after padding and the icon margin, with 1% slack. Width 1000
        // and cell 100 give 0.99 * (1000 - 15 - 120) = 856.35 px. populate decorates cell 0 before
        // asking about any cell, so titleSize is already set.
        float availableSpace = 0.99f * (width - getHorizontalPadding(getCellSize()) - titleSize * 1.5f);
        TextMeasurer measurer = new TextMeasurer();

        String title;

        if (isKomItem(i)) {
            title = getKomTitle();
        } else {
            title = getAppTitle();
        }

        Rect bounds = measurer.measureBounds(title,
                FontCache.getInstance().getBold(getContext()), getTextSize());

        // A title wider than this space makes populate give the cell 1.5 times the normal height.
        return bounds.width() > availableSpace;
    }


}
