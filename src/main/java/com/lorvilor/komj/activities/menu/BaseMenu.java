/*
 * Builds a vertical list of tappable menu cells inside a LinearLayout. Subclasses supply the item
 * count, each cell's content, click handling and the index that gets a checkmark. populate creates
 * one RelativeLayout per item, tags it with its index, attaches the click and touch listeners,
 * fills it through decorateItem, and adds it to the list with brown separators between cells.
 * decorateItem clears a cell and rebuilds it, so refreshItem and refreshAll reuse it to redraw
 * after state changes. All text, icon and padding sizes derive from the cellSize given to
 * populate, so populate must run before any of them is used.
 */
package com.lorvilor.komj.activities.menu;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DimenIds;
import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.theme.Typefaces;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.DimensionUtils;
import com.lorvilor.komj.util.TextShadow;

public abstract class BaseMenu {
    /**
     * Height in pixels of a normal cell, stored by populate. Text, icon and padding sizes are
     * fractions of it.
     */
    private int cellSize;
    private int horizontalPadding;
    private int verticalPadding;
    private Context context;
    /**
     * When true, decorateItem draws a delete icon instead of the checkmark. The change shows only
     * after the cells are decorated again, for example through refreshAll.
     */
    private boolean showDelete;
    /**
     * Holds one cell per item, indexed by position. It is package-private so CellTouchListener can
     * read its length. It is created in populate, so refreshItem needs populate to have run first.
     */
    RelativeLayout[] cells;

    public BaseMenu(Context context, Environment item) {
        this.context = context;
    }

    protected abstract View createItemView(RelativeLayout cellLayout, int index);

    protected abstract void onItemClicked(int index);

    /**
     * Returns the index whose cell gets a checkmark. Returning -1 shows none, because no position
     * is negative.
     */
    protected abstract int getCheckedIndex();

    public abstract int getItemCount();


    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void populate(LinearLayout mainListView, int cellSize) {

        // With no items nothing is built and cells stays unset.
        if (getItemCount() == 0) {
            return;
        }

        this.cellSize = cellSize;

        horizontalPadding = getHorizontalPadding(cellSize);
        verticalPadding = getVerticalPadding();

        cells = new RelativeLayout[getItemCount()];

        for (int i = 0; i < cells.length; i++) {
            final RelativeLayout cellLayout = new RelativeLayout(getContext());
            // The tag carries the index that CellClickListener passes to onItemClicked.
            cellLayout.setTag(i);
            // Only touchable cells get the press highlight, but every cell still gets the click
            // listener.
            if (isTouchable(i)) {
                setTouchHighlight(cellLayout, i);
            }
            cellLayout.setOnClickListener(new CellClickListener(this));
            cells[i] = cellLayout;
        }


        // The first cell is added outside the loop so that separators fall only between cells: n
        // items get n - 1 separators.
        View firstItem = decorateItem(cells[0], 0);

        int firstCellSize = cellSize;

        if (isItemTall(0)) {
            // The compound assignment truncates back to int: a cellSize of 100 gives 150, and 101
            // gives 151 (151.5 truncated).
            firstCellSize *= 1.5;
        }

        mainListView.addView(firstItem, ViewGroup.LayoutParams.MATCH_PARENT, firstCellSize);

        for (int i = 1; i < getItemCount(); i++) {
            addSeparator(mainListView);

            int rightCellSize = cellSize;

            if (isItemTall(i)) {
                rightCellSize *= 1.5;
            }

            View itemView = decorateItem(cells[i], i);
            mainListView.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, rightCellSize);
        }
    }

    protected void addArrowIcon(RelativeLayout cellLayout) {
        addRightIcon(cellLayout, DrawableIds.arrow_menu_2x);
    }

    protected boolean isTouchable(int i) {
        return true;
    }

    protected TextView createLabel(int id) {
        TextView label = createTextView();
        label.setText(id);
        return label;
    }


    protected TextView createLabel(String text) {
        TextView label = createTextView();
        label.setText(text);
        return label;
    }


    protected void refreshItem(int index) {
        // Rebuilds the cell in place. The view is already in the list, so the returned view is
        // ignored.
        decorateItem(cells[index], index);
    }

    protected boolean isItemTall(int i) {
        return false;
    }

    protected int getHorizontalPadding(int cellSize) {
        // A quarter of the cell on each side, for example 25 px for a 100 px cell.
        return (int) (cellSize * 0.25);
    }

    protected int getVerticalPadding() {
        return 0;
    }

    protected Context getContext() {
        return context;
    }

    protected void addCheckmark(RelativeLayout cellLayout) {
        addRightIcon(cellLayout, DrawableIds.checkmark);
    }


    private void addSeparator(LinearLayout mainView) {
        View separator = new View(context);
        separator.setBackgroundColor(Palette.BROWN);

        Resources resources = context.getResources();
        // The resource is read as a plain integer in dp and converted to pixels for the separator
        // height.
        int height = resources.getInteger(DimenIds.medal_separator_dp);
        int heightPx = DimensionUtils.dpToPx(getContext(), height);
        mainView.addView(separator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    private void setTouchHighlight(RelativeLayout cellLayout, int position) {
        CellTouchListener cellTouchListener = new CellTouchListener(this, position);
        cellLayout.setOnTouchListener(cellTouchListener);
    }

    protected View decorateItem(RelativeLayout cellLayout, int position) {
        // Clearing first keeps repeated decoration from stacking duplicate labels and icons.
        cellLayout.removeAllViews();

        View itemView = createItemView(cellLayout, position);
        // Padding goes on the returned view. The subclasses shown return the cell itself.
        itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        if (showDelete) {
            addDeleteIcon(cellLayout);
        } else {
            int checkedIndex = getCheckedIndex();
            if (checkedIndex == position) {
                addCheckmark(cellLayout);
            }
        }

        return itemView;
    }

    protected void addDeleteIcon(RelativeLayout cellLayout) {
        addRightIcon(cellLayout, DrawableIds.delete);
    }

    private void addRightIcon(RelativeLayout cellLayout, int id) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(id);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setAdjustViewBounds(true);

        // Half the cell size, for example 50 px for 100 px cells, centred vertically at the right
        // edge.
        int iconSize = (int) (cellSize * 0.5);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cellLayout.addView(imageView, rightParams);
    }

    protected void addLeftIcon(RelativeLayout cellLayout, int id) {
        ImageView imageView = ImageUtils.createImageView(context, id);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // 0.8 of the cell, for example 80 px for 100 px cells, stretched to fill through FIT_XY.
        int iconSize = getIconSize();
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cellLayout.addView(imageView, rightParams);

    }

    /**
     * Picks the pressed background by the cell's place in the list. A lone cell gets the single
     * shape; otherwise the first cell gets upper, the last gets lower and the rest get middle.
     * With 3 cells, positions 0, 1 and 2 give upper, middle and lower.
     */
    int cellSelectionDrawable(int position, int length) {
        int drawable;
        if (length == 1) {
            drawable = DrawableIds.cell_selection_single;
        } else if (position == 0) {
            drawable = DrawableIds.cell_selection_upper;
        } else if (position == length - 1) {
            drawable = DrawableIds.cell_selection_lower;
        } else {
            drawable = DrawableIds.cell_selection_middle;
        }
        return drawable;
    }


    public void refreshAll() {
        for (int i = 0; i < getItemCount(); i++) {
            refreshItem(i);
        }
    }

    protected void styleText(TextView textView) {
        textView.setTextColor(ColorPalette.getInk());
        TextShadow.setWhiteShadow(context, textView);
    }

    protected TextView createTextView() {
        TextView levelView = new TextView(getContext());
        styleText(levelView);

        // The size is in raw pixels, 0.4 of the cell, for example 40 px for 100 px cells.
        levelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        levelView.setTypeface(Typefaces.getBodyTypeface(getContext()));
        levelView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        return levelView;
    }

    protected float getTextSize() {
        return getCellSize() * 0.4f;
    }

    protected int getIconSize() {
        return (int) (getCellSize() * 0.8);
    }

    protected int getCellSize() {
        return cellSize;
    }

}
