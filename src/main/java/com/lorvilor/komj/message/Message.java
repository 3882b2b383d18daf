/*
 * Base view for every message card: in a RelativeLayout it lays out a top view from the subclass,
 * a bold title, a sans body text, an OK button and a bottom spacer, each placed below the previous
 * one by view id. All sizes derive from the screen width captured in the constructor, so the card
 * scales with the device. Subclasses set their own fields and then call layoutMessage, which calls
 * back into buildContent, getTitleText and getSubText. Pressing OK calls notifyOk, which forwards
 * to the MessageCallback set with setListener.
 */
package com.lorvilor.komj.message;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.activities.BaseActivity;
import com.lorvilor.komj.activities.Palette;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.text.TextFormat;

/**
 * The abstract base class for the message dialogs shown over an activity.
 *
 */

public abstract class Message extends RelativeLayout {

    /**
     * The screen size is captured once at construction and is not updated afterwards.
     */
    protected int parentWidth ;
    protected int parentHeight;

    private int titleWidth ;
    private int subTextWidth;
    /**
     * Set by MessagePresenter.show; it receives the OK press.
     */
    private MessageCallback listener ;


    public Message(BaseActivity parent)
    {
        super(parent);
        this.parentWidth = parent.getScreenWidth();
        this.parentHeight = parent.getScreenHeight();
    }


    private void addTitle()
    {
        String titleStr = getTitleText() ;

        TextView title = createTextView() ;
        title.setTypeface(FontCache.getInstance().getBold(getContext()));
        // Text size is in pixels and scales with the message width, e.g. 0.07 * 900 = 63 px.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.07f * getMsgWidth());
        title.setText(titleStr);
        title.setId(ViewIds.title_identifier) ;

        RelativeLayout.LayoutParams lp =
            new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Depends on buildContent having added a view with topview_identifier, which is why
        // layoutMessage calls buildContent first.
        lp.addRule(RelativeLayout.BELOW, ViewIds.topview_identifier) ;
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL) ;
        lp.topMargin = getMsgWidth() / 25 ;

        addView(title, lp);
    }



    private void addSubText() {

        String subText = getSubText() ;

        TextView subTextView = createTextView() ;
        subTextView.setTypeface(FontCache.getInstance().getSans(getContext()));
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.05f * getMsgWidth());
        subTextView.setText(subText);
        subTextView.setId(ViewIds.text_identifier) ;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(subTextWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.BELOW, ViewIds.title_identifier) ;
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL) ;

        addView(subTextView, lp);
    }


    private TextView createTextView() {
        TextView result = new TextView(getContext());

        result.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        result.setTextColor(Palette.DARK_BROWN);
        // Adds a white shadow two pixels below the dark brown text; the OK button uses the same
        // settings.
        result.setShadowLayer(2, 0, 2, Color.WHITE);

        return result ;
    }


    private void addSpacer() {

        int w = getMsgWidth() ;
        int h = w / 8 ;

        View spacer = new View(getContext()) ;
        LayoutParams lp = new LayoutParams(w, h) ;
        // Pads below the OK button by an eighth of the message width, e.g. 900 / 8 = 112 px.
        lp.addRule(RelativeLayout.BELOW, ViewIds.ok_button_identifier) ;

        addView(spacer, lp) ;
    }


    public abstract int getBackgroundResourceId() ;


    protected abstract void buildContent() ;


    /**
     * Loads the string resource and fills it with i through TextFormat.formatDecimal; the chapter
     * and star counts are formatted this way.
     */
    protected String formatResource(int resId, int i) {
        String def = getContext().getResources().getString(resId) ;
        return TextFormat.formatDecimal(def, i) ;
    }


    protected abstract String getTitleText();


    protected abstract String getSubText();


    /**
     * Widths are set first because addTitle and addSubText read them. The add steps then run in
     * the order their BELOW rules need, since each rule names the id added by the step before.
     * Subclasses call this at the end of their constructors, after storing the fields their text
     * methods read.
     */
    protected void layoutMessage()
    {
        titleWidth = (int) (0.7 * getMsgWidth()) ;
        subTextWidth = (int) (0.75 * getMsgWidth()) ;

        buildContent() ;

        addTitle();

        addSubText();

        addOkButton();

        addSpacer();
    }


    protected void addOkButton()
    {

        Button okButton = new Button(getContext()) ;
        okButton.setId(ViewIds.ok_button_identifier) ;
        okButton.setOnClickListener(new OkClickListener(this)) ;
        okButton.setText(StringIds._OK);
        okButton.setTypeface(FontCache.getInstance().getBold(getContext()));
        okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.07f * getMsgWidth());
        okButton.setTextColor(Palette.DARK_BROWN) ;
        okButton.setShadowLayer(2, 0, 2, Color.WHITE);
        okButton.setBackgroundResource(DrawableIds.statelist_message_ok) ;

        // For a 900 px message this gives a 540 by 128 px button placed 36 px below the body text.
        int buttonWidth = (int) (0.6 * getMsgWidth()) ;
        int buttonHeight = getMsgWidth() / 7 ;
        LayoutParams lp = new LayoutParams(buttonWidth, buttonHeight) ;
        lp.addRule(RelativeLayout.BELOW, ViewIds.text_identifier) ;
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL) ;
        lp.topMargin = getMsgWidth() / 25 ;
        addView(okButton, lp) ;
    }



    /**
     * Needs setListener to have been called first; MessagePresenter.show does this before the
     * message goes on screen.
     */
    protected void notifyOk()
    {
        listener.onDismiss();
    }


    /**
     * Nine tenths of the screen width, e.g. 900 px on a 1000 px wide screen; every size in the
     * card derives from this value.
     */
    protected int getMsgWidth() {
        return (int) (0.9 * getParentWidth()) ;
    }


    public void setListener(MessageCallback listener) {
        this.listener = listener ;
    }


    public int getParentHeight() {
        return parentHeight;
    }


    public int getParentWidth() {
        return parentWidth;
    }

}
