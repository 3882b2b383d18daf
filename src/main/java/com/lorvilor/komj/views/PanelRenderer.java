/*
 * Builds a panel with the VolumeItem's prompt text centered on top and a CanTile below it. The
 * tile is a quarter of the width wide with a 368:400 width-to-height ratio. It is centered
 * horizontally, and vertically within the space under the text row.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.VolumeItem;
import com.lorvilor.komj.storage.Environment;

public class PanelRenderer extends TextPanelBase {

    public PanelRenderer(Context context) {
        super(context);
    }

    @Override
    public View createView(Labeled model, Environment priorResult, int width, int height, float maxFontSize) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        VolumeItem valueItem = (VolumeItem) model;

        addCenteredText(relativeLayout, valueItem.getTextResId(), width, height, maxFontSize);

        int canWidth = width / 4;
        // For example, width 736 gives a 184 by 200 can. The bottom margin then centers the can in
        // the height minus the row height.
        int canHeight = canWidth * 400 / 368;
        int canVerticalOffset = (height - getRowHeight() - canHeight) / 2;

        CanTile canTile = new CanTile(getContext(), canWidth, canHeight, valueItem.getSlots(), valueItem.getColor());

        RelativeLayout.LayoutParams canParams = new RelativeLayout.LayoutParams(canWidth, canHeight);
        canParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        canParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        canParams.bottomMargin = canVerticalOffset;
        relativeLayout.addView(canTile, canParams);

        return relativeLayout;
    }
}
