/*
 * Builds a question panel with the question's own label text and one picture picked by image
 * index. The picture is mirrored, rotated and tinted from the question, sized from the view width
 * and centered in the space below the text row.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.AsymmetricQuestion;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageTransforms;
import com.lorvilor.komj.util.ImageTint;
import com.lorvilor.komj.util.ResourceLookup;

public class AsymmetricView extends TextPanelBase {

    private AsymmetricQuestion question;

    public AsymmetricView(Context context) {
        super(context);
    }

    private void bindAnswer(Labeled answer) {
        this.question = (AsymmetricQuestion) answer;
    }

    private int asymmetricResourceId() {
        // An image index of 4 resolves the drawable named "asymmetric4_2x".
        String asymmeticImageName = "asymmetric" + question.getImageIndex() + "_2x";
        return ResourceLookup.getDrawableId(getContext(), asymmeticImageName);
    }

    @Override
    public View createView(Labeled answer, Environment previous, int viewWidth, int viewHeight, float textSize) {
        RelativeLayout layout = new RelativeLayout(getContext());
        this.bindAnswer(answer);
        this.addCenteredText(layout, question.getLabelId(), viewWidth, viewHeight, textSize);

        int figureResourceId = asymmetricResourceId();
        boolean invertImage = question.isMirrored();
        float imageRotation = question.getRotation();
        int color = question.getColor();
        ImageView figureImage = ImageTransforms.transformImage(getContext(), figureResourceId, invertImage, false, imageRotation);

        ImageTint.tintSrcAtop(figureImage, color);

        // The square side is 25.6% of the width, for example 256 pixels for a 1000-pixel view.
        int pictureSize = (int) (viewWidth * 0.256);
        // Anchored to the bottom with this margin, the picture is centered in the band below a top
        // strip of getRowHeight(). With height 700, row height 100 and size 256, the margin is
        // (700-100-256)/2 = 172.
        int verticalOffset = (viewHeight - getRowHeight() - pictureSize) / 2;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pictureSize, pictureSize);
        layoutParams.bottomMargin = verticalOffset;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(figureImage, layoutParams);

        return layout;
    }
}
