/*
 * Creates the view for an Amount question: one fingers image, with its drawable chosen by name
 * from the amount's count, centred in a RelativeLayout at 60% of the given height.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.Amount;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ResourceLookup;

public class FingersImageFactory implements QuestionViewFactory {

    private Context context;

    public FingersImageFactory(Context context) {
        this.context = context;
    }

    /**
     * The name is built from the count, so 4 gives fingers4_2x, and that name is resolved to a
     * drawable id at runtime.
     */
    private ImageView fingersImage(int count) {
        String resName = "fingers" + count + "_2x";
        int finersRes = ResourceLookup.getDrawableId(context, resName);
        return ImageUtils.createImageView(context, finersRes);
    }

    @Override
    public View createView(Labeled question, Environment level, int w, int h, float textSize) {

        Amount amount = (Amount) question;

        RelativeLayout layout = new RelativeLayout(context);
        ImageView fingersImage = fingersImage(amount.getCount());
        // CENTER_INSIDE with adjusted bounds keeps the picture's aspect ratio. The box is fixed
        // only in height, and its width wraps the scaled image.
        fingersImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        fingersImage.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams imagePump = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (h * 0.6));
        imagePump.addRule(RelativeLayout.CENTER_IN_PARENT);

        layout.addView(fingersImage, imagePump);
        return layout;
    }

}
