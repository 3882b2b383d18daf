/*
 * Lays out a banner from one size value: a centred title at the top, a row below it with the app
 * icon and a store badge, and an empty divider underneath for spacing. Every dimension is a
 * fraction of size, mostly through getImageHeight, and the rows are chained by view ids.
 */
package com.lorvilor.komj.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;

public class UpgradeBanner extends RelativeLayout {
    private int size;

    public UpgradeBanner(Context context, int size) {
        super(context);
        // size drives every dimension, so it must be stored before build runs.
        this.size = size;
        build();
    }

    private void build() {
        // Order matters: the play row is placed below the title's id and the divider below the
        // play row's id.
        addTitle(createTitle());
        addPlayRow();
        addDivider();
    }

    private void addIcon(RelativeLayout playRow) {
        ImageView image = ImageUtils.createImageView(getContext(), DrawableIds.icon_rounded_2x_2x);
        int imageSize = getImageHeight();
        // Square icon, one image height per side; size 500 gives 90 px.
        LayoutParams lp = new LayoutParams(imageSize, imageSize);
        lp.addRule(ALIGN_LEFT);
        lp.addRule(ALIGN_PARENT_TOP);
        playRow.addView(image, lp);
    }

    private void addTitle(TextView title) {
        // 90% of size, so 450 px wide for size 500; the title text is 7% of size, 35 px.
        int width = (int) (size * 0.9);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(CENTER_HORIZONTAL);
        // Half an image height of space under the title, 45 px for size 500.
        lp.bottomMargin = getImageHeight() /2;
        addView(title, lp);
    }

    private TextView createTitle() {
        TextView title = new TextView(getContext());
        // The id lets the play row be placed below the title.
        title.setId(ViewIds.ifyoulike_identifier);
        title.setText(StringIds._UPGRADE_SHORT_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.07f);
        title.setTypeface(FontCache.getInstance().getBold(getContext()));
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        return title;
    }

    private void addPlayBadge(RelativeLayout playRow) {
        ImageView image = ImageUtils.createImageView(getContext(), DrawableIds.getitongoogleplay);
        int imageSize = getImageHeight();
        // Keeps a 172:60 width-to-height proportion: a height of 90 gives a width of 258.
        int width = (172 * imageSize) / 60;
        LayoutParams lp = new LayoutParams(width, imageSize);
        lp.addRule(ALIGN_RIGHT);
        lp.addRule(ALIGN_PARENT_TOP);
        int margin = size / 25;
        // Shifts the badge right of the icon by one image height plus a gap of size/25; size 500
        // gives 90 + 20 = 110.
        lp.leftMargin = (getImageHeight() + margin);
        playRow.addView(image, lp);
    }

    private void addPlayRow() {
        RelativeLayout playRow = new RelativeLayout(getContext());
        playRow.setId(ViewIds.play_identifier);
        addIcon(playRow);
        addPlayBadge(playRow);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getImageHeight());
        lp.addRule(BELOW, ViewIds.ifyoulike_identifier);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(playRow, lp);
    }

    private void addDivider() {
        View divider = new View(getContext());
        // The divider draws nothing; it only reserves one image height of space across the full
        // width under the play row.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                getImageHeight() );

        lp.addRule(RelativeLayout.BELOW, ViewIds.play_identifier);
        addView(divider, lp);
    }

    private int getImageHeight() {
        // 18% of size, truncated: size 500 gives 90.
        return (int) (size * 0.18);
    }
}
