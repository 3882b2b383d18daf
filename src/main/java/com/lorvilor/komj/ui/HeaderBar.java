/*
 * A header strip whose height is 11% of the screen height, with a centered title and optional
 * views pinned to the left and right edges. All content goes into an inner full-size layout. The
 * title is added first, so side views added later are drawn over it. Clicks on the left view reach
 * the listener set with setOnLeftButtonPushListener through HeaderClickListener.
 */
package com.lorvilor.komj.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.theme.Typefaces;
import com.lorvilor.komj.views.TextMeasurer;

@SuppressLint("ViewConstructor")
public class HeaderBar extends RelativeLayout {

    LeftButtonListener leftButtonListener;
    private int headerHeight;
    private TextView titleView;
    private float titleTextSize;
    private RelativeLayout contentLayout;

    /**
     * With a 600 by 1000 screen the header is 110 px tall, with 9 px side padding, 27 px bottom
     * padding and 44 px title text.
     */
    public HeaderBar(Context context, int screenWidth, int screenHeight) {
        super(context);
        headerHeight = HeaderMetrics.computeHeaderHeight(screenWidth, screenHeight);
        int dialogPadding = (int) (screenWidth * 0.015);
        setPadding(dialogPadding, 0, dialogPadding, (int) (headerHeight * 0.25));
        titleTextSize = headerHeight * .4f;

        setId(ViewIds.header_identifier);
        setBackgroundResource(DrawableIds.menu_bar_2x);

        titleView = new TextView(getContext());
        titleView.setTypeface(Typefaces.getHeadingTypeface(getContext()));
        titleView.setShadowLayer(2, 0, -2, Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleView.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        contentLayout = new RelativeLayout(context);
        addView(contentLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        titleView.setTextColor(Color.WHITE);
        contentLayout.addView(titleView, params);
    }

    /**
     * A click before setOnLeftButtonPushListener has been called reaches a null listener and
     * throws NullPointerException.
     */
    public void addLeftView(View view, int width, int height) {
        view.setOnClickListener(new HeaderClickListener(this));
        RelativeLayout.LayoutParams params = new LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayout.addView(view, params);
    }

    /**
     * Space is reserved on both sides for the wider side view, so the centered title stays clear
     * of either one. With headerWidth 600, left 80 and right 0, the limit is 0.8 * (600 - 160) =
     * 352 px.
     */
    public void setTitle(String title, int headerWidth, int leftViewWidth, int rightViewWidth) {
        titleView.setText(title);
        int sideMargin = (leftViewWidth > 0 || rightViewWidth > 0) ? 2 * Math.max(leftViewWidth, rightViewWidth) : 0;
        int maxTextWidth = (int) (0.8 * (headerWidth - sideMargin));
        new TextMeasurer().fitTextView(titleView, maxTextWidth);
    }

    public void addRightView(View view, int width, int height) {
        RelativeLayout.LayoutParams params = new LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayout.addView(view, params);
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setOnLeftButtonPushListener(LeftButtonListener listener) {
        leftButtonListener = listener;
    }

}
