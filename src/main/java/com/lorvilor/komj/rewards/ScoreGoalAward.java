/*
 * Tops up chapters to a score of 75000 until the points needed for the player's next level are
 * covered.
 */
package com.lorvilor.komj.rewards;

import android.content.Context;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress.LevelRecord;
import com.lorvilor.komj.progress2.Player;

public class ScoreGoalAward extends AwardTask {

    /**
     * Set by prepare to the points still missing for the next level, or 0 when progress is
     * complete, in which case run stops before touching the database.
     */
    private int remaining;
    
    public ScoreGoalAward(Context context, Player player) {
        
        super(context, player);
    }

    @Override
    protected void award(Book book, Chapter chapter, LevelRecord record) {
        
        int score = 0;
        int stars = 1;
        
        if(record != null) {
            
            score = record.getScore();
            stars = record.getStars();
        }
        
        int goal = 75000;
        int toGrant = 0;
        
        if(score < goal) {
            
            toGrant = goal;
        }
        
        if(toGrant > 0) {
            
            grant(toGrant, stars);
            // Only the gap counts against remaining: a chapter at 60000 is granted 75000 and
            // lowers remaining by 15000, while an unplayed one lowers it by 75000 and gets one
            // star.
            remaining -= goal - score;
        }
    }

    @Override
    protected boolean isDone() {
        
        return remaining <= 0;
    }
    
    @Override
    protected void prepare() {
    
        LevelProgress progress = getStats();
        
        if(progress.isComplete()) {
            
            remaining = 0;
        }
        else {

            remaining = progress.pointsForNextLevel() - progress.getTotal();
        }
    }
    

}
