/*
 * Builds an image message about one medal of a book: the medal view from AchievementViews, a title
 * from the medal's title resource with the book's localized name, and a body that combines the
 * medal description with a count of medals received. Unlike the other image messages, its image
 * size comes from the screen height rather than the message width. All three fields are set before
 * layoutMessage runs, because the image, title and body read them.
 */
package com.lorvilor.komj.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.achievements.AchievementViews;
import com.lorvilor.komj.achievements.Medal;
import com.lorvilor.komj.activities.BaseActivity;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.text.TextFormat;

/**
 * Dialog that displays some more detail on the meaning of each medal.
 * 
 */

@SuppressLint("ViewConstructor")
public class MedalMessage extends ImageMessage {

    private Book book ;
    private Medal levelInfo ;
    private int medalsReceived ;


    public MedalMessage(
        BaseActivity activity,
        Book book,
        Medal levelInfo,
        int medalsReceived) {
        super(activity);
        this.book = book;
        this.levelInfo = levelInfo ;
        this.medalsReceived = medalsReceived ;
        layoutMessage();
    }
    

    @Override
    protected int getTopMargin() {
        // The gap above the medal view is a fifth of its width.
        return getImageWidth() / 5 ;
    }

    
    @Override
    protected View getImage() {
        return AchievementViews.createView
            (getContext(),
            book,
            levelInfo,
            getImageWidth(),
            getImageHeight()) ;
    }

    
    @Override
    protected int getImageHeight() {
        // For example, a 1600 px tall screen gives a 480 px high image; the width is then derived
        // from that height by AchievementViews.scaleDimension.
        return (int) (0.3 * getParentHeight()) ;
    }


    @Override
    protected int getImageWidth() {
        return AchievementViews.scaleDimension(getImageHeight()) ;
    }


    @Override
    protected String getSubText() {
        String part1 = getResources().getString(levelInfo.getDescriptionResId()) ;

        Context context = getContext() ;
        String text = context.getResources().getString(StringIds._NUM_OF_NUM_MEDLS_RECEIVED) ;
        // The received count and the fixed number 30 are the two integers formatted into the count
        // sentence.
        String part2 = TextFormat.formatTwoInts
            (text, medalsReceived, 30) ;

        return part1 + " " + part2 ;
    }
    
    
    @Override
    protected String getTitleText() {
        return TextFormat.replacePercentAt
                (getResources().getString(levelInfo.getTitleResId())
                    , book.getLocalizedName(getContext())) ;
    }

}
