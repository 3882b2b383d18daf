/*
 * Builds a question panel that shows a figure on a 9-by-6 square grid, under the label given by
 * StringIds._AREA_IN_SQUARES. createView stores the question and view size in fields and adds the
 * label. It then calls computeSizes, which fits a 540:360 box into the space below the text row.
 * layoutFigure and layoutGrid both read the size and offsets that computeSizes stores, so it must
 * run first. The figure image is chosen by the question's first two values, transformed by its
 * flag and third value, tinted with an accent color and placed at a random cell offset; the grid
 * is added after it, so it is drawn on top.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.TripleKey;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ImageTint;
import com.lorvilor.komj.util.RandomNumberBuilder;
import com.lorvilor.komj.util.ResourceLookup;

public class AreaFigureView extends TextPanelBase {
    private RelativeLayout layout;
    private int viewHeight;
    private int viewWidth;
    private int figureWidth;
    private int figureHeight;
    private int leftOffset;
    private int bottomOffset;
    private TripleKey question;
    private float scale;
    private int gridColumns;
    private int gridRows;

    public AreaFigureView(Context context) {
        super(context);
    }

    private ImageView createFigureImage(int resourceId) {
        ImageView figureImage = ImageTransforms.transformImage(getContext(), resourceId, question.isFlag(), false, question.getThird());
        applyTheme(figureImage);
        return figureImage;
    }

    private void applyTheme(ImageView figureImage) {
        int color = AccentColorBag.shuffleOrder().next();
        ImageTint.tintSrcAtop(figureImage, color);
    }

    private void layoutFigure() {
        int resourceId = figureResourceId();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap figureBitmap = BitmapFactory.decodeResource(getContext().getResources(), resourceId, options);
        int figureBitmapWidth = figureBitmap.getWidth();
        int figureBitmapHeight = figureBitmap.getHeight();
        // At 90 or 270 the third value turns the picture on its side, so width and height are
        // swapped before sizing.
        if (question.getThird() == 90 || question.getThird() == 270) {
            int swap = figureBitmapHeight;
            figureBitmapHeight = figureBitmapWidth;
            figureBitmapWidth = swap;
        }

        ImageView figureImage = createFigureImage(resourceId);

        // One cell is 60 bitmap pixels (540/9 and 360/6). A 180 by 120 bitmap spans 3 columns and
        // 2 rows, and with figureWidth 900 it is drawn 900*180/540 = 300 pixels wide.
        int pictureWidth = figureWidth * figureBitmapWidth / 540;
        int pictureHeight = figureHeight * figureBitmapHeight / 360;

        this.gridColumns = 9 * figureBitmapWidth / 540;
        this.gridRows = 6 * figureBitmapHeight / 360;

        // Offsets start one cell in (the +1 below), so these bounds leave an empty cell on every
        // side. For example, 3 columns with offset 4 fill columns 5 to 7 of 0 to 8.
        int maxColumnOffset = 7 - gridColumns;
        int maxRowOffset = 4 - gridRows;

        int columnOffset = (int) RandomNumberBuilder.startingAt(0).setTo(maxColumnOffset).next();
        int rowOffset = (int) RandomNumberBuilder.startingAt(0).setTo(maxRowOffset).next();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pictureWidth, pictureHeight);
        // Margins are measured from the grid's bottom-left corner in whole cells: leftOffset 50,
        // figureWidth 900 and column offset 4 give 50 + 5*900/9 = 550.
        layoutParams.leftMargin = leftOffset + (columnOffset + 1) * figureWidth / 9;
        layoutParams.bottomMargin = bottomOffset + (rowOffset + 1) * figureHeight / 6;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        layout.addView(figureImage, layoutParams);
    }

    private int figureResourceId() {
        String figureImageName = "area_figure" + question.getFirst() + "_" + question.getSecond() + "_2x";
        return ResourceLookup.getDrawableId(getContext(), figureImageName);
    }

    private void layoutGrid() {
        ImageView gridImage = ImageUtils.createImageView(getContext(), DrawableIds.area_grid_2x);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(figureWidth, figureHeight);
        layoutParams.bottomMargin = bottomOffset;
        layoutParams.leftMargin = leftOffset;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        layout.addView(gridImage, layoutParams);
    }

    private void computeSizes() {
        int availableWidth = (int) (viewWidth * 0.95);
        int availableHeight = viewHeight - getRowHeight();

        // The grid keeps a 540:360 aspect ratio
        if (availableWidth * 360 > availableHeight * 540) {
            // Example: width 1000, height 700 and row height 100 leave 950 by 600. Since 950*360
            // exceeds 600*540, height is the limit and the box is 600 high by 900 wide.
            figureHeight = availableHeight;
            figureWidth = figureHeight * 540 / 360;
        } else {
            figureWidth = availableWidth;
            figureHeight = figureWidth * 360 / 540;
        }

        // Centers the box in the space below the text row: with the numbers above, (700-100-600)/2
        // = 0 and (1000-900)/2 = 50.
        bottomOffset = (viewHeight - getRowHeight() - figureHeight) / 2;
        leftOffset = (viewWidth - figureWidth) / 2;
    }

    private void addAreaLabel() {
        this.addCenteredText(layout, StringIds._AREA_IN_SQUARES, viewWidth, viewHeight, scale);
    }

    @Override
    public View createView(Labeled answer, Environment previous, int viewWidth, int viewHeight, float textSize) {
        this.question = (TripleKey) answer;
        this.layout = new RelativeLayout(getContext());
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        this.scale = textSize;
        this.addAreaLabel();
        this.computeSizes();
        this.layoutFigure();
        this.layoutGrid();

        return this.layout;
    }
}
