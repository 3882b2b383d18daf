/*
 * Builds the image message shown when all stars have been earned, with a fixed title and a body
 * made of two resource strings joined by a space. It has no fields of its own, so layoutMessage
 * can run right after the superclass constructors.
 */
package com.lorvilor.komj.message;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.BaseActivity;
import com.lorvilor.komj.ui.ImageUtils;

/**
 * Message displayed when all the stars have been earned.
 */

@SuppressLint("ViewConstructor")
public class AllStarsMessage extends ImageMessage {


    public AllStarsMessage(BaseActivity activity) {
        super(activity);
        layoutMessage();
    }

    @Override
    protected View getImage() {
        return ImageUtils.createImageView(getContext(), DrawableIds.all_stars_completed_2x) ;
    }


    @Override
    protected int getImageHeight() {
        // Keeps a 400:288 ratio; a 630 px wide image is 288 * 630 / 400 = 453 px high, the
        // fraction dropped by integer division.
        return 288 * getImageWidth() / 400 ;
    }


    @Override
    protected int getImageWidth() {
        return (int) (0.7 * getMsgWidth()) ;
    }


    @Override
    protected String getSubText() {
        Resources res = getContext().getResources() ;
        String part1 = res.getString(StringIds._ALL_STARS_TEXT) ;
        String part2 = res.getString(StringIds._IMPROVE_SCORE) ;
        return part1 + " " + part2 ;
    }


    @Override
    protected String getTitleText() {
        return getContext().getResources().getString(StringIds._ALL_STARS_TITLE);
    }

}
