/*
 * Builds a counting scene of birds on a wire. A wire background is scaled to a 560:400 aspect
 * ratio and centered vertically, and a row of bird slots is placed along it. Each slot stacks a
 * bird image under a number label. The slot whose 1-based position equals the model's count shows
 * a red bird and "?", and every other slot shows a green bird numbered by position. The model is
 * cast to CountPair, whose value sets how many slots are drawn.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.model.CountPair;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;

public class BirdWireRenderer implements QuestionViewFactory {

    private Context context;

    public BirdWireRenderer(Context context) {
        this.context = context;
    }

    private ImageView createGreenBirdImage() {
        return ImageUtils.createImageView(this.context, DrawableIds.birdonwire_green_2x);
    }

    private ImageView createRedBirdImage() {
        return ImageUtils.createImageView(this.context, DrawableIds.birdonwire_red_2x);
    }

    /**
     * Overlays bold, centered text at a quarter of the slot height on the bird image, lifted 42%
     * of the height from the bottom. isVisible picks the green image over the red one.
     */
    private RelativeLayout createBirdSlot(boolean isVisible, String text, int width, int height) {
        RelativeLayout layout = new RelativeLayout(context);

        ImageView imageView;

        if (isVisible) {
            imageView = createGreenBirdImage();
        } else {
            imageView = createRedBirdImage();
        }

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        layout.addView(imageView, width, height);

        TextView textView = new TextView(context);
        textView.setText(text);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.25f);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(FontCache.getInstance().getBold(context));

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.bottomMargin = (int) (height * .42);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(textView, textParams);

        return layout;
    }

    private void addWireBackground(RelativeLayout layout, int width, int height, int offset) {
        ImageView imageView = ImageUtils.createImageView(this.context, DrawableIds.birdonwire_bg_2x);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = offset;

        layout.addView(imageView, params);
    }

    @Override
    public View createView(Labeled modelIn, Environment priorResult, int widthIn, int heightIn, float maxFontSize) {
        CountPair model = (CountPair) modelIn;

        long count = model.getValue();

        int width = widthIn;
        int height = heightIn;

        // Shrinks one side so the scene keeps a 560:400 ratio inside the given box. For example,
        // 1000 by 400 gives 560 by 400, and 560 by 1000 gives 560 by 400 with the height trimmed.
        if (width * 400 > height * 560) {
            width = height * 560 / 400;
        } else {
            height = width * 400 / 560;
        }

        RelativeLayout layout = new RelativeLayout(context);

        // Half of the trimmed height goes below the wire so the scene is vertically centered. Each
        // bird slot adds the same offset to its own bottom margin.
        int wireOffset = (heightIn - height) / 2;
        addWireBackground(layout, width, height, wireOffset);

        // Bird size is a fixed fraction of the scene. The margin splits the leftover width into 11
        // parts: two before each of five birds plus one after the last.
        int birdWidth = width * 92 / 560;
        int birdHeight = height * 206 / 400;

        // Room for 5 birds, spaced evenly along the wire.
        int margin = (width - 5 * birdWidth) / 11;
        int x = margin * 2;
        int dy = (int) (height * 0.186);

        // Slots are added for positions 1 through the model's value, each starting two margins
        // after the previous bird. The spacing is computed for five birds.
        for (int i = 1; i <= count; ++i) {
            RelativeLayout slot;

            if (i != model.getCount()) {
                slot = createBirdSlot(true, Integer.toString(i), birdWidth, birdHeight);
            } else {
                slot = createBirdSlot(false, "?", birdWidth, birdHeight);
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(birdWidth, birdHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.leftMargin = x;
            // Birds sit 18.6% of the scene height above its bottom edge, plus the centering
            // offset.
            params.bottomMargin = dy + wireOffset;
            layout.addView(slot, params);

            x += margin * 2 + birdWidth;
        }
        return layout;
    }
}
