/*
 * Lays out a fixed row of four fruit images, for fruit indexes 0 to 3, each a square whose side
 * equals padding, spread across the given width and anchored to the bottom left of this
 * RelativeLayout.
 */
package com.lorvilor.komj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.ui.ImageUtils;

@SuppressLint("ViewConstructor")
public class ChoiceRowView extends RelativeLayout {

    private int width;
    private int padding;

    public ChoiceRowView(Context context, int width, int height, int padding) {
        super(context);
        this.width = width;
        this.padding = padding;
        buildRow();
    }

    private void buildRow() {
        addImages();
    }

    private void addImage(int i, int pos, int size) {
        Fruit fruit = Fruit.fromIndex(i);
        ImageView image = ImageUtils.createImageView(getContext(), fruit.getImageResId());
        LayoutParams pp = new LayoutParams(size, size);
        pp.leftMargin = pos;
        pp.addRule(ALIGN_PARENT_LEFT);
        pp.addRule(ALIGN_PARENT_BOTTOM);
        addView(image, pp);
    }

    /**
     * The first image starts 1.5 paddings from the left, and each later image steps by a third of
     * the remaining width. For example, width 1000 and padding 100 give pos 150 and qpos
     * (1000-300-100)/3 = 200, so the images start at 150, 350, 550 and 750, and the last one ends
     * 150 from the right.
     */
    private void addImages() {
        int imageSize = padding;
        int pos = (int) (padding * 1.5);
        int qpos = (width - pos * 2 - imageSize) / 3;
        for (int i = 0; i < 4; i++) {
            addImage(i, pos, imageSize);
            pos += qpos;
        }


    }

}
