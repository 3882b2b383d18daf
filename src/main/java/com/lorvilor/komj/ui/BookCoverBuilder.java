/*
 * Assembles a square book cover: a color layer, a book image over it, then a title, a score, a
 * star counter and a crown, each sized and placed at fixed fractions of the side length. build()
 * creates the BookCoverView and fills a centered inner layout through the add helpers.
 * BookCoverView looks up the IDs set here to change text, tint and crown, so the two classes must
 * agree on them.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.util.TextShadow;

/**
 * Builds the view for a book showing a score, stars and a crown.
 */
public class BookCoverBuilder {

    /**
     * Side length in pixels of the square cover; every size and margin is a fraction of it.
     */
    private int size;
    private Context context;

    public BookCoverBuilder(Context context, int size, Environment levelResult) {
        this.context = context;
        this.size = size;
    }

    /**
     * With size 400 the title box is 244 by 88 px, placed 88 px from the top and 88 px from the
     * left.
     */
    private void addTitle(RelativeLayout relativeLayout) {
        TextView title = createText();
        sizeTitleText(title);
        styleTitleText(title);

        title.setId(ViewIds.book_title_text_identifier);

        int width = (int) (size * 0.61);
        int height = (int) (size * 0.22);
        int marginTop = (int) (size * .22);
        int marginLeft = (int) (size * .22);

        placeText(relativeLayout, title, width, height, marginLeft, marginTop);
    }

    /**
     * The star icon and the count text sit in a horizontal LinearLayout that is centered 70% down
     * the cover. Both use height imgStarWH so they line up; for size 400 that gives a 40 px icon
     * row starting 280 px down.
     */
    private void addStars(RelativeLayout relativeLayout, int stars) {
        int imgStarWH = (int) (size * 0.1 );
        ImageView starImg = ImageUtils.createImageView(context, DrawableIds.star_yellow_shadow_2x);
        RelativeLayout.LayoutParams starParams = new RelativeLayout.LayoutParams(imgStarWH, imgStarWH);
        starParams.leftMargin = (int) (size * .4);
        starParams.topMargin = (int) (size * 0.65);
        starParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        starParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        TextView starStats = createText();
        sizeSmallText(starStats);
        styleSmallText(starStats);
        starStats.setId(ViewIds.book_stars_identfier);
        starStats.setText(": " + stars + "/27");
        RelativeLayout.LayoutParams layoutTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutTextParams.leftMargin = (int) (size * 0.5);
        layoutTextParams.topMargin = (int) (size * 0.65);
        layoutTextParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutTextParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        LinearLayout starScoreLayout = new LinearLayout(context);
        starScoreLayout.setOrientation(LinearLayout.HORIZONTAL);
        starScoreLayout.addView(starImg, imgStarWH, imgStarWH);
        starScoreLayout.addView(starStats, RelativeLayout.LayoutParams.WRAP_CONTENT, imgStarWH);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, imgStarWH);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = (int) (size * 0.7);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeLayout.addView(starScoreLayout, layoutParams);
    }

    private void placeText(RelativeLayout relativeLayout, TextView title, int width, int height, int marginLeft, int marginTop) {
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(width, height);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.topMargin = marginTop;
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleParams.leftMargin = marginLeft;

        relativeLayout.addView(title, titleParams);
    }

    /**
     * Set in pixels so the text scales with the cover rather than with the user's font size; 6.5%
     * of the side is 26 px for size 400.
     */
    private void sizeSmallText(TextView starStats) {
        float smallTextSize = size * .065f;
        starStats.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
    }

    /**
     * Every cover text comes from here, so all of them share the bold FontCache typeface and
     * centered gravity.
     */
    private TextView createText() {
        TextView text = new TextView(context);
        text.setTypeface(FontCache.getInstance().getBold(context));
        text.setGravity(Gravity.CENTER);
        return text;
    }

    /**
     * The score box sits below the title: with size 400 it is 280 by 48 px, 72 px from the left
     * and 220 px down.
     */
    private void addScore(RelativeLayout relativeLayout) {
        TextView score = createText();
        sizeSmallText(score);
        styleSmallText(score);

        score.setId(ViewIds.book_score_text_identifier);

        int width = (int) (size * 0.7);
        int height = (int) (size * 0.12);
        int marginTop = (int) (size * .55);
        int marginLeft = (int) (size * .18);

        placeText(relativeLayout, score, width, height, marginLeft, marginTop);
    }

    /**
     * Provisional size only; BookCoverView.setTitle replaces it with a size fitted to the actual
     * title.
     */
    private void sizeTitleText(TextView title) {
        float titleTextSize = size * 0.35f;
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
    }

    private ImageView createColorImage() {
        ImageView colorImage = ImageUtils.createImageView(context, DrawableIds.book_color_2x);
        colorImage.setId(ViewIds.book_color_identifier);
        return colorImage;
    }

    /**
     * The crown is stretched with FIT_XY to a width of 22% of the side and a height of 66/118 of
     * that width, so with size 400 it is 88 by 49 px. The multiplication must come before the
     * division, since 66/118 alone is 0 in integer arithmetic.
     */
    private void addCrown(RelativeLayout relativeLayout) {
        ImageView crown = ImageUtils.createImageView(context, DrawableIds.crown_gold_2x);
        crown.setId(ViewIds.crown_identifier);
        crown.setScaleType(ImageView.ScaleType.FIT_XY);
        int crownWidth = (int) (size  * .22);
        int scaledHeight = crownWidth * 66/118;
        int marginTop = (int) (size * .06);
        int marginLeft = (int) (size * .42);
        RelativeLayout.LayoutParams crownParams = new RelativeLayout.LayoutParams(crownWidth, scaledHeight);
        crownParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        crownParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        crownParams.leftMargin = marginLeft;
        crownParams.topMargin = marginTop;
        relativeLayout.addView(crown, crownParams);
    }

    /**
     * Score and star texts use the theme border color with a black shadow, while the title uses
     * black with a white shadow.
     */
    private void styleSmallText(TextView textView) {
        textView.setTextColor(ColorPalette.getBorder());
        TextShadow.setBlackShadow(context, textView);
    }

    private ImageView createBookImage() {
        ImageView bookImage = ImageUtils.createImageView(context, DrawableIds.book_2x);
        bookImage.setId(ViewIds.book_image_identifier);
        return bookImage;
    }

    private void styleTitleText(TextView title) {
        title.setTextColor(Color.BLACK);
        TextShadow.setWhiteShadow(context, title);
    }

    public BookCoverView build() {
        BookCoverView view = new BookCoverView(context, size);
        RelativeLayout relativeLayout = new RelativeLayout(context);

        // Order sets drawing order: this color layer, which BookCoverView.setColor tints, goes
        // first so the book image covers it, and the texts and crown are added after it on top.
        relativeLayout.addView(createColorImage(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(createBookImage(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        addTitle(relativeLayout);
        addScore(relativeLayout);
        addStars(relativeLayout, 3);
        addCrown(relativeLayout);

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(size, size);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.addView(relativeLayout, relativeParams);

        return view;
    }

}
