/*
 * Shows a background with one of three overlays on top: the thumb25 image, the thumb50 image or a
 * checkmark. The constructor stacks four full-size FIT_XY images, background first so it is drawn
 * beneath, then shows thumb25. Each show method leaves exactly one overlay visible and hides the
 * other two.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;

public class CheckmarkStateView extends RelativeLayout {

    private ImageView thumb25View;
    private ImageView thumb50View;
    private ImageView checkView;

    /**
     * All three overlay fields must be assigned before showThumb25 runs, so the init calls have to
     * stay ahead of it.
     */
    public CheckmarkStateView(Context context, int backgroundDrawable) {
        super(context);
        addImage(context, backgroundDrawable);
        initThumb25(context);
        initThumb50(context);
        initCheckmark(context);
        showThumb25();
    }

    /**
     * Adds the image to this layout as a side effect, so the order of the calls is the stacking
     * order.
     */
    private ImageView createImage(Context context, int imageId) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageId);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return imageView;
    }

    private void initCheckmark(Context context) {
        checkView = createImage(context, DrawableIds.check_mark_2x);
    }

    private void initThumb50(Context context) {
        thumb50View = createImage(context, DrawableIds.thumb_shadow50_big_2x);
    }

    /**
     * The background view is not kept in a field because no method toggles it.
     */
    private void addImage(Context context, int backgroundDrawable) {
        createImage(context, backgroundDrawable);
    }

    private void initThumb25(Context context) {
        thumb25View = createImage(context, DrawableIds.thumb_shadow25_big_2x);
    }

    public void showThumb25() {
        thumb25View.setVisibility(View.VISIBLE);
        checkView.setVisibility(View.INVISIBLE);
        thumb50View.setVisibility(View.INVISIBLE);
    }

    public void showCheckmark() {
        thumb25View.setVisibility(View.INVISIBLE);
        checkView.setVisibility(View.VISIBLE);
        thumb50View.setVisibility(View.INVISIBLE);
    }

    public void showThumb50() {
        thumb25View.setVisibility(View.INVISIBLE);
        thumb50View.setVisibility(View.VISIBLE);
        checkView.setVisibility(View.INVISIBLE);
    }

}
