/*
 * Builds a strip of square pattern tiles as a LinearLayout: setters configure count, size, pattern
 * and direction and return the builder for chaining, then build lays out the tiles.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class PatternRowBuilder {
    private int count;
    private Pattern pattern;
    private int itemSize;
    private boolean horizontal = true;
    private Context context;

    private void addPatternTile(LinearLayout patternRow) {
        // Vertical strips use the tile rotated 90 degrees; each tile is added at itemSize by
        // itemSize, which stays 0 until setItemSize is called.
        View bg = horizontal ? ImageUtils.createImageView(context, pattern.getResId()) : ImageTransforms.rotateImage(context, pattern.getResId(), 90f);
        patternRow.addView(bg, itemSize, itemSize);
    }


    public View build(Context context) {
        // Stored here because addPatternTile reads it, so it must be set before any tile is made.
        this.context = context;
        LinearLayout patternRow = new LinearLayout(context);
        if ( horizontal ) {
            patternRow.setOrientation(LinearLayout.HORIZONTAL);
        }
        else {
            patternRow.setOrientation(LinearLayout.VERTICAL);
        }
        int n = 0;
        // Each pass adds two tiles, so count 3 gives six tiles and count 0 an empty layout; a
        // pattern must be set whenever count is positive.
        while ( n < count ) {
            addPatternTile(patternRow);
            addPatternTile(patternRow);
            n += 1;
        }

        return patternRow;
    }

    public PatternRowBuilder vertical() {
        this.horizontal = false;
        return this;
    }

    public PatternRowBuilder setItemSize(int size) {
        this.itemSize = size;
        return this;
    }

    public PatternRowBuilder setPattern(Pattern pattern) {
        this.pattern = pattern;
        return this;
    }

    public PatternRowBuilder setCount(int count) {
        this.count = count;
        return this;
    }
}
