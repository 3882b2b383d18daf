/*
 * Builds a tile for a BoardItem: a NineCellGridView of the item's board inside a centred square
 * whose side is 90% of the tile height. getTextSize returns the scale from the most recent
 * createView call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.BoardItem;
import com.lorvilor.komj.model.Displayable;

public class GridTileFactory implements ViewFactory {

    private Context context;
    /**
     * Holds the scale from the last createView call; it is zero before the first call.
     */
    private float scale;

    public GridTileFactory(Context context) {
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable displayable, int w, int h, float scale) {

        this.scale = scale;
        RelativeLayout layout = new RelativeLayout(context);

        BoardItem progress = (BoardItem) displayable;

        NineCellGridView gridView = new NineCellGridView(context, progress.getBoard());

        int size = (int) (h * 0.9);
        RelativeLayout.LayoutParams pump = new RelativeLayout.LayoutParams(size, size);
        pump.addRule(RelativeLayout.CENTER_IN_PARENT);

        layout.addView(gridView, pump);
        return layout;

    }

}
