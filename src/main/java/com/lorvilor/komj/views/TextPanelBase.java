/*
 * Base for question panels. It holds the context and a row height shared with subclasses. Its
 * helpers each add a TextView to a RelativeLayout. addCenteredText, addTextRowWithHeight and
 * addFittedText store the row height, and subclasses read it back through getRowHeight to place
 * content below the text. getRowHeight gives 0 before any of these runs, and otherwise the value
 * stored by the most recent one.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.ui.FontProvider;

public abstract class TextPanelBase implements QuestionViewFactory {

    private Context context;
    /**
     * The row height stored by the most recent text row helper; addFittedText may store less than
     * it was given.
     */
    private int rowHeight;

    public TextPanelBase(Context context) {
        this.context = context;
    }


    protected Context getContext() {
        return context;
    }


    /**
     * Fits the text to 99% of the given width; width 500 gives 495.
     */
    private void scaleText(TextView textView, int width) {
        TextMeasurer textScaler =
                new TextMeasurer();

        int finalWidth = (int) (0.99f * width);

        textScaler.fitTextView(textView, finalWidth);
    }

    /**
     * The row height is a quarter of the panel height: height 400 gives a row of 100.
     */
    protected void addCenteredText(RelativeLayout relativeLayout,
                                   int textResId,
                                   int width, int height, float textSize) {
        addTextRowWithHeight(relativeLayout, textResId,
                width, height, textSize,
                (int) (height * 0.25));
    }


    protected int getTextViewId() {
        return ViewIds.text_view_identifier;
    }

    protected void addTextRowWithHeight(RelativeLayout relativeLayout, int resId,
                                        int width, int height, float textSize, int rowHeight) {

        // Stored before the view is built so subclasses can read it with getRowHeight.
        this.rowHeight = rowHeight;

        TextView textView = new TextView(context);
        textView.setText(resId);
        textView.setTypeface(FontProvider.getTypeface(context));

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // Fitting runs after the text, typeface and size are set on the view.
        scaleText(textView, width);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        this.rowHeight);

        relativeLayout.addView(textView, layoutParams);
    }

    /**
     * Gives the view the fixed text view id and a wrap-content height. It does not fit the text or
     * change rowHeight.
     */
    protected void addTextWithId(RelativeLayout relativeLayout,
                                        String text, int width, int height, float textSize)
    {
        TextView textView = new TextView(context);
        textView.setId(ViewIds.text_view_identifier);
        textView.setText(text);
        textView.setTypeface(FontProvider.getTypeface(context));

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        relativeLayout.addView(textView, layoutParams);
    }

    /**
     * Same as addTextWithId, but the text comes from a string resource.
     */
    protected void addTextWithIdFromRes(RelativeLayout relativeLayout,
                                        int resText, int width, int height, float textSize)
    {
        TextView textView = new TextView(context);
        textView.setId(ViewIds.text_view_identifier);
        textView.setText(resText);
        textView.setTypeface(FontProvider.getTypeface(context));

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        relativeLayout.addView(textView, layoutParams);
    }

    protected void addFittedText(RelativeLayout relativeLayout, String text,
                                 int width, int height, float textSize,
                                 int rowHeight, int maxLines)
    {

        this.rowHeight = rowHeight;

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTypeface(FontProvider.getTypeface(context));

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);


        // The fit width grows with the line count: width 500 gives 950 for two lines and 450 for
        // one.
        if (maxLines > 1) {
            scaleText(textView, (int) (maxLines * width * 0.95));
        } else {
            scaleText(textView, (int) (maxLines * width * 0.9));
        }

        // A row of 100 whose text shrank from 40 to 30 pixels becomes 100*30/40 = 75.
        if (textView.getTextSize() < textSize) {
            // Make rowHeight scale with shrinkage.
            this.rowHeight = (int)
                    (this.rowHeight * textView.getTextSize() / textSize);
        }

        // Note use of this.rowHeight which may be smaller than
        // the rowHeight passed in.

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                this.rowHeight);

        relativeLayout.addView(textView, layoutParams);
    }

    protected int getRowHeight() {
        return rowHeight;
    }
}
