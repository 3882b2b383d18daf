/*
 * Builds an image message shown once all books are completed, pairing a fixed drawable with a
 * title and a two-sentence body. The constructor stores the remaining star count before it calls
 * layoutMessage, because getSubText reads that count during the layout pass.
 */
package com.lorvilor.komj.message;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.BaseActivity;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.FreeVersion;

/**
 * This shows the user that they have finished all the books, but still
 * can earn the remaining stars.
 *
 */

@SuppressLint("ViewConstructor")
public class AllBooksMessage extends ImageMessage {

    private int remainingStars ;


    public AllBooksMessage(BaseActivity activity, int remainingStars) {
        super(activity);
        this.remainingStars = remainingStars ;
        layoutMessage();
    }

    private boolean isFreeGame() {
        return FreeVersion.isFreeVersion(getContext())  ;
    }


    @Override
    protected View getImage() {
        return ImageUtils.createImageView(getContext(), DrawableIds.all_books_completed_2x) ;
    }


    @Override
    protected int getImageHeight() {
        // Keeps a 400:438 width-to-height ratio; with a 900 px message width the image is 630 px
        // wide and 438 * 630 / 400 = 689 px high, the fraction dropped by integer division.
        return 438 * getImageWidth() / 400 ;
    }


    @Override
    protected int getImageWidth() {
        return (int) (0.7 * getMsgWidth()) ;
    }


    @Override
    protected String getSubText() {
        Resources res = getContext().getResources() ;

        String text1 ;
        // The first sentence depends on FreeVersion; in both cases the remaining-star sentence is
        // appended after a single space.
        if (isFreeGame()) {
            text1 = res.getString(StringIds._FREE_GAME_COMPLETED_TEXT) ;
        } else {
            text1 = res.getString(StringIds._GAME_COMPLETED_TEXT) ;
        }


        String text2 = formatResource(StringIds._GET_REMAINING_STARS, remainingStars) ;

        return text1 + " " + text2 ;
    }


    @Override
    protected String getTitleText() {
        return getContext().getResources().getString(StringIds._ALL_BOOKS_TITLE);
    }

}
