/*
 * A square book cover whose title, score, star count, color and crown are changed after
 * BookCoverBuilder has built its children. Each setter finds its child by the ID the builder
 * assigned, so the setters only work on views produced by BookCoverBuilder.build().
 */
package com.lorvilor.komj.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.util.ImageTint;
import com.lorvilor.komj.views.TextMeasurer;

/**
 * View that represents a book showing a score, stars and a crown.
 */
@SuppressLint("ViewConstructor")
public class BookCoverView extends RelativeLayout {

    private int size;

    public BookCoverView(Context context, int size) {
        super(context);
        this.size = size;
    }

    /**
     * NONE is hidden with INVISIBLE, so it keeps its space, and its resource value of -1 is never
     * passed to setImageResource.
     */
    private void showCrown(CrownLevel level)  {
        ImageView imageView = (ImageView) findViewById(ViewIds.crown_identifier);
        if (level == CrownLevel.NONE) {
            imageView.setVisibility(View.INVISIBLE);
        }
        else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(level.getImageRes());
        }
    }

    private TextView getScoreTextView() {
        return (TextView) findViewById(ViewIds.book_score_text_identifier);
    }

    private TextView getStarsTextView() {
        return (TextView) findViewById(ViewIds.book_stars_identfier);
    }

    /**
     * The score is formatted by NumberFormatter and put into the string resource through
     * TextFormat.replacePercentAt. The crown follows the star count; for example, 22 stars shows
     * SILVER.
     */
    public void setScoreAndStars(int score, int stars) {
        String scoreFormat =  getContext().getResources().getString(StringIds._SCORE_COLON_NUMBER);
        String scoreText = TextFormat.replacePercentAt(scoreFormat, NumberFormatter.format(score));
        getScoreTextView().setText(scoreText);
        getStarsTextView().setText(": " + stars + "/27");
        showCrown(CrownLevel.fromScore(stars));
    }

    public void setColor(int color) {
        ImageView imageView = (ImageView) findViewById(ViewIds.book_color_identifier);
        ImageTint.tintSrcAtop(imageView, color);
    }

    public void setTitle(String title) {
        TextView textView = (TextView) findViewById(ViewIds.book_title_text_identifier);
        textView.setText(title);
        TextMeasurer measurer = new TextMeasurer();

        // The title is tried at 8% of the side and shrunk only if it is wider than 60% of the
        // side; with size 400 that is 32 px against a 240 px limit.
        float testSize = size * .08f;
        int maxTextWidth = (int) (size * 0.6);

        float textSize = measurer.fitsWidth(textView.getText().toString(), textView.getTypeface(), testSize, maxTextWidth) ?
                testSize : measurer.shrinkToFit(textView.getText().toString(), textView.getTypeface(), testSize, maxTextWidth);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }

}
