/*
 * Raises every chapter below three stars to three stars, keeping its recorded score, and visits
 * all chapters since isDone is always false.
 */
package com.lorvilor.komj.rewards;

import android.content.Context;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.progress.LevelRecord;
import com.lorvilor.komj.progress2.Player;

public class LowStarAward extends AwardTask {

    public LowStarAward(Context context, Player player) {
        
        super(context, player);
    }

    @Override
    protected void award(Book book, Chapter chapter, LevelRecord record) {
        
        // An unplayed chapter counts as score 1 and zero stars, so it is granted 1 with three
        // stars.
        int score = 1;
        int stars = 0;
        
        if(record != null) {
            
            score = record.getScore();
            stars = record.getStars();
        }
        
        if(stars < 3) {
            
            grant(score, 3);
        }
    }

    @Override
    protected boolean isDone() {
        
        return false;
    }
    

}
