/*
 * Builds a small text-only message that names the locked chapter and the chapter that must be
 * completed first. Both numbers are stored before layoutMessage runs, since the title and body are
 * formatted from them during layout.
 */
package com.lorvilor.komj.message;

import android.annotation.SuppressLint;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.BaseActivity;

/**
 * Lets the user know that a chapter stays locked until another chapter is completed.
 * 
 *
 */

@SuppressLint("ViewConstructor")
public class ChapterLockedMessage extends SmallMessage {

    private int chapter ;
    private int chapterToComplete ;


    public ChapterLockedMessage(BaseActivity activity, int chapter, int chapterToFinish) {
        super(activity);
        this.chapter = chapter ;
        // The constructor's chapterToFinish argument is kept in the chapterToComplete field.
        this.chapterToComplete = chapterToFinish ;
        layoutMessage();
    }


    @Override
    protected String getSubText() {
        return formatResource(StringIds._COMPLETE_CHAPTER_TO_UNLOCK, chapterToComplete) ;
    }


    @Override
    protected String getTitleText() {
        return formatResource(StringIds._CHAPTER_LOCKED, chapter) ;
    }

}
