/*
 * Static helpers that turn random face indexes into child-face ImageViews and lay a given number
 * of them side by side in a RelativeLayout. Each image is a square of the given width, aligned
 * left, with a left margin that grows for each image.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.ChildFace;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ImageRows {
    public static ImageView createImage(final Context context, final long i) {
        int index = (int) i;
        ChildFace face = ChildFace.fromIndex(index);
        return ImageUtils.createImageView(context, face.getResId());
    }

    public static RelativeLayout createImageRow(final Context context, final long count,
            final int width, final int spacing) {
        // The loop reads exactly count of these indexes, one for each image.
        long[] indexes = RandomNumberBuilder.startingAt(0).setTo(3).generate((int) count);

        RelativeLayout row = new RelativeLayout(context);

        int margin = 0;
        for (int i = 0; i < count; i++) {
            ImageView image = createImage(context, indexes[i]);

            RelativeLayout.LayoutParams iParams;
            iParams = new RelativeLayout.LayoutParams(width, width);

            iParams.addRule(RelativeLayout.CENTER_VERTICAL);
            iParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            iParams.leftMargin = margin;
            // Each left margin advances by one image plus one gap; width 100 with spacing 20 gives
            // margins 0, 120 and 240.
            margin += spacing + width;

            row.addView(image, iParams);
        }

        return row;
    }

}
