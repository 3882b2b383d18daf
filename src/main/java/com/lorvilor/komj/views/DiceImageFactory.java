/*
 * Creates the view for a Tally question: a single dice image, found by a resource name built from
 * the tally count. The image is stretched to fill a centred square whose side is 30% of the given
 * height.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.Tally;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class DiceImageFactory implements QuestionViewFactory {

    private Context context;

    public DiceImageFactory(Context context) {
        this.context = context;
    }

    /**
     * The name is resolved at runtime, so a count of 3 looks up the drawable named dice3_2x.
     */
    private ImageView diceImage(int count) {
        String resName = "dice" + count + "_2x";
        int diceRes = ResourceLookup.getDrawableId(context, resName);
        return ImageUtils.createImageView(context, diceRes);
    }

    @Override
    public View createView(Labeled question, Environment level, int w, int h, float textSize) {

        Tally amount = (Tally) question;

        RelativeLayout layout = new RelativeLayout(context);
        ImageView diceImage = diceImage(amount.getCount());
        // FIT_XY stretches the picture to fill the square box set below, ignoring its aspect
        // ratio.
        diceImage.setScaleType(ImageView.ScaleType.FIT_XY);
        diceImage.setAdjustViewBounds(true);
        // The square side depends only on the height; for example, h 500 gives 150.
        int size = (int) (h * 0.3);

        RelativeLayout.LayoutParams imagePump = new RelativeLayout.LayoutParams(size, size);
        imagePump.addRule(RelativeLayout.CENTER_IN_PARENT);

        layout.addView(diceImage, imagePump);
        return layout;
    }

}
