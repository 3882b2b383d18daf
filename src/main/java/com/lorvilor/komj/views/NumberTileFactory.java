/*
 * Builds a tile for a LevelProgress: the progress amount as bold text left of centre and the
 * level's image right of centre, both centred vertically. The text size is the given scale in
 * pixels, and getTextSize returns the scale from the last createView call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.LevelProgress;
import com.lorvilor.komj.ui.ImageUtils;

public class NumberTileFactory implements ViewFactory {

    private Context context;
    private float scale;

    public NumberTileFactory(Context context) {
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable displayable, int w, int h, float scale) {

        this.scale = scale;
        LevelProgress progress = (LevelProgress) displayable;
        RelativeLayout layout = new RelativeLayout(context);

        TextView text = new TextView(context);
        text.setTypeface(FontCache.getInstance().getBold(context));
        text.setText(Long.toString(progress.getAmount()));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale);
        text.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams textPump = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The text's right edge and the image's left edge are each 52% of the width from the
        // opposite side, leaving a 4% gap around the centre. For example, w 500 gives margins of
        // 260, so the text ends at x 240 and the image starts at 260.
        textPump.rightMargin = (int) (w * 0.52);
        textPump.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        textPump.addRule(RelativeLayout.CENTER_VERTICAL);

        layout.addView(text, textPump);

        ImageView imageView = ImageUtils.createImageView(context, progress.getLevel().getImageResId());

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        // The image is a square 40% of the tile height, stretched to fill it.
        int size = (int) (h * 0.4);
        RelativeLayout.LayoutParams imagePump = new RelativeLayout.LayoutParams(size, size);
        imagePump.leftMargin = (int) (w * 0.52);
        imagePump.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imagePump.addRule(RelativeLayout.CENTER_VERTICAL);

        layout.addView(imageView, imagePump);
        return layout;

    }

}
