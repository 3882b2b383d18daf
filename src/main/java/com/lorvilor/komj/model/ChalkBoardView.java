/*
 * Builds a board out of a 5 by 4 block of chalk-grid cell images, each cellSize pixels square,
 * with a white horizontal bar across the middle and seven text labels centred on grid-line
 * crossings. The constructor sets the stroke width and stores the labels, then calls drawGrid.
 * drawGrid adds children in a fixed order: the cell images first, then the divider, then the
 * texts. Every child is positioned with left and top margins relative to the parent's top-left
 * corner.
 */
package com.lorvilor.komj.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.ui.ImageUtils;

@SuppressLint("ViewConstructor")
public class ChalkBoardView extends RelativeLayout {
    private Paint paint;
    /**
     * Set to 6% of cellSize and truncated to int, so a cellSize of 100 gives 6. The divider uses
     * twice this value as its thickness.
     */
    private int strokeWidth;
    private int cellSize;
    private String label1;
    private String label2;
    private String label3;
    private String label4;
    private String label5;
    private String label6;
    private String label7;

    public ChalkBoardView(Context context, int cellSize,
                          String label1, String label2, String label3,
                          String label4, String label5, String label6,
                          String label7) {
        super(context);
        strokeWidth = (int) (0.06 * cellSize);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        this.cellSize = cellSize;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        // Runs after the labels and cellSize are stored, because drawGrid reads both.
        drawGrid();
    }

    /**
     * The outer loop walks five columns and the inner loop walks four rows, so the board is 5
     * cells wide and 4 cells tall. Texts are added last so they are drawn over the images and the
     * divider.
     */
    private void drawGrid() {
        int leftIter = 0;
        for (int i = 0; i < 5; i++) {
            int topIter = 0;
            for (int j = 0; j < 4; j++) {
                ImageView iv = createGridImage();
                placeImage(iv, leftIter, topIter);
                topIter += cellSize;
            }
            leftIter += cellSize;
        }

        drawDivider();

        // Labels 1 to 3 go down the crossings in column 2 at rows 1 to 3, labels 4 to 6 go down
        // column 3, and label 7 sits at row 2, column 1.
        placeText(label1, 1, 2);
        placeText(label2, 2, 2);
        placeText(label3, 3, 2);
        placeText(label4, 1, 3);
        placeText(label5, 2, 3);
        placeText(label6, 3, 3);
        placeText(label7, 2, 1);
    }

    private void placeImage(ImageView iv, int left, int top) {

        RelativeLayout.LayoutParams params;
        params = new RelativeLayout.LayoutParams(cellSize, cellSize);
        params.leftMargin = left;
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.topMargin = top;
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.addView(iv, params);
    }

    // Centers the text on the grid line crossing at row rindex, column cindex.
    private void placeText(String value, int rindex, int cindex) {
        TextView view = new TextView(getContext());
        // The font size is given in pixels at three quarters of a cell, so it scales with the
        // board and not with the display density.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellSize * 0.75f);
        view.setTypeface(FontCache.getInstance().getBold(getContext()));
        // A "?" value is shown in red and any other value in white. A null value would throw here.
        if (value.equals("?")) {
            view.setTextColor(Color.RED);
        } else {
            view.setTextColor(Color.WHITE);
        }
        view.setGravity(Gravity.CENTER);
        view.setText(value);
        RelativeLayout.LayoutParams params;
        params = new RelativeLayout.LayoutParams(cellSize, cellSize);
        // Moving the box back half a cell centres it on the grid line. With cellSize 100 and
        // cindex 2, leftMargin is 150, so the 100-pixel box spans 150 to 250 and is centred on x =
        // 200.
        params.leftMargin = (int)(cindex * cellSize - cellSize * 0.5);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.topMargin = (int)(rindex * cellSize - cellSize * 0.5);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.addView(view, params);
    }

    private ImageView createGridImage() {
        ImageView iv = ImageUtils.createImageView(getContext(),
                DrawableIds.chalk_grid_2x);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }

    /**
     * Draws a bar from half a cell to 4.5 cells across, at a height of 2.5 cells. With cellSize
     * 100 and a stroke of 6, it is 400 wide and 12 tall, and its top is at 244, so it is centred
     * on y = 250.
     */
    private void drawDivider() {
        int left = (int) (cellSize * 0.5f);
        int top = (int) (cellSize * 2.5f);
        int right = (int) (cellSize * 4.5f);

        View view = new View(getContext());
        view.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams params;
        params = new RelativeLayout.LayoutParams(right - left,
                strokeWidth * 2);
        params.leftMargin = left;
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.topMargin = top - strokeWidth;
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.addView(view, params);
    }
}
