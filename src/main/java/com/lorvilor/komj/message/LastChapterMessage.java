/*
 * Builds a small text-only message with a fixed title and a body formatted from the count of
 * chapters left in other books. The count is stored before layoutMessage because getSubText reads
 * it during layout.
 */
package com.lorvilor.komj.message;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.BaseActivity;

/**
 * This lets the user know that the remaining chapters are in the
 * other books.
 * 
 *
 */
public class LastChapterMessage extends SmallMessage {

    private int remainingChapters ;


    public LastChapterMessage(BaseActivity activity, int remainingChapters) {
        super(activity);
        this.remainingChapters = remainingChapters ;
        layoutMessage();
    }


    @Override
    protected String getSubText() {
        return formatResource
            (StringIds._COMPLETE_REMAINING_CHAPTERS_OTHER_BOOKS, remainingChapters) ;
    }


    @Override
    protected String getTitleText() {
        return getContext().getResources().getString(StringIds._LAST_CHAPTER_TITLE);
    }

}
