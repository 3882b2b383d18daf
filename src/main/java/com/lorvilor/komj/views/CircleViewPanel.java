/*
 * Builds a view with one ball centered in a RelativeLayout, its diameter set by the panel height
 * and the item's size factor; the textSize argument is only stored for getTextSize.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.BallView;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.SizedItem;

public class CircleViewPanel implements ViewFactory {

    private Context context;

    public CircleViewPanel(Context context) {
        this.context = context;
    }

    private float scale;

    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable displayable,
                           int width, int height, float textSize) {

        scale = textSize;

        SizedItem sized = (SizedItem) displayable;

        // The item's count is passed to BallView as its color value.
        int color = sized.getCount();

        BallView ballView =
                new BallView(context, color);

        // The diameter is 90% of the height times the factor: height 400 and factor 0.5 give 180
        // pixels.
        int ballSize =
                (int) (height * 0.9 * sized.getSize().getFactor());

        RelativeLayout.LayoutParams ballLayout =
                new RelativeLayout.LayoutParams(ballSize, ballSize);

        ballLayout.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout relativeLayout =
                new RelativeLayout(context);

        relativeLayout.addView(ballView, ballLayout);

        return relativeLayout;
    }
}
