/*
 * Records a score of 1 with one star for every chapter in every book that has no stored record,
 * leaving played chapters unchanged; isDone is always false, so the whole list is walked.
 */
package com.lorvilor.komj.rewards;

import android.content.Context;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.progress.LevelRecord;
import com.lorvilor.komj.progress2.Player;

public class NullGrantAward extends AwardTask {

    public NullGrantAward(Context context, Player player) {

        super(context, player);
    }

    @Override
    protected void award(Book book, Chapter chapter, LevelRecord record) {

        if(record == null) {

            grant(1, 1);
        }
    }

    @Override
    protected boolean isDone() {

        return false;
    }
    

}
