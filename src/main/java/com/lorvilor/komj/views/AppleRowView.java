/*
 * Builds a question panel with a prompt label above a single row of apple images, some drawn with
 * the normal apple drawable and the rest with the skrutt drawable. createView stores the panel
 * size, adds the text, casts the question to AppleCount, derives image size and spacing, and then
 * lays the row out centred horizontally. All sizing state lives in fields set during createView,
 * so the helpers depend on being called in that order.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.AppleCount;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;

public class AppleRowView extends TextPanelBase {

    private AppleCount appleCount;
    private int spacing;
    private int appleSize;
    private int width;
    private int height;
    private RelativeLayout layout;
    private int bottomMargin;

    public AppleRowView(Context context) {
        super(context);
    }

    private void addApple(int leftMargin) {
        addAppleImage(DrawableIds.apple_2x, leftMargin);
    }

    private void addAppleImage(int imageId, int leftMargin) {
        ImageView image = ImageUtils.createImageView(getContext(), imageId);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams apple1pp = new RelativeLayout.LayoutParams(appleSize, appleSize);
        apple1pp.leftMargin = leftMargin;
        apple1pp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        apple1pp.bottomMargin = bottomMargin;
        apple1pp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(image, apple1pp);
    }

    private void setModel(Labeled question) {
        appleCount = (AppleCount) question;
    }

    private void addAppleSkrutt(int leftMargin) {
        addAppleImage(DrawableIds.apple_skrutt_2x, leftMargin);
    }

    /**
     * Sizes assume room for five apples. For example, width 700 gives appleSize 100 and spacing
     * (700-500)/4 = 50. bottomMargin centres the row vertically in the height left after
     * getRowHeight().
     */
    private void computeSizes() {
        appleSize = width / 7;
        spacing = (width - appleSize * 5) / 4;
        bottomMargin = (height - getRowHeight() - appleSize) / 2;
    }

    /**
     * Centres the whole row. With total 3, appleSize 100, spacing 50 and width 700, the block is
     * 400 wide, so the first apple starts at 150 and each later one starts 150 further right.
     * Normal apples come first, and skrutt apples fill the remaining slots to their right.
     */
    private void layoutApples() {
        final long total = appleCount.getTotal();
        long skruttCount = appleCount.getSkruttCount();
        long normalCount = total - skruttCount;
        // The block size is computed in long because total is a long.
        long sizeOfAppleBlock = appleSize * total;
        long sizeOfSpace = spacing * (total - 1);
        long padSize = sizeOfAppleBlock + sizeOfSpace;
        int paddingSize = (int) ((width - padSize) / 2);
        int leftMargin = paddingSize;
        for (int ni = 0; ni<normalCount; ni++) {
            addApple(leftMargin);
            leftMargin += appleSize + spacing;
        }
        for (int skrutti=0; skrutti<skruttCount; skrutti++) {
            addAppleSkrutt(leftMargin);
            leftMargin += appleSize + spacing;
        }
    }

    /**
     * setModel must run before layoutApples, and computeSizes must run after width and height are
     * stored, because those helpers read the fields.
     */
    @Override
    public View createView(Labeled question, Environment level, int width, int height, float textSize) {
        this.width = width;
        this.height = height;
        layout = new RelativeLayout(getContext());
        addCenteredText(layout, StringIds._HOW_MANY_APPLES_LEFT, width, height, textSize);
        setModel(question);
        computeSizes();
        layoutApples();
        return layout;
    }

}
