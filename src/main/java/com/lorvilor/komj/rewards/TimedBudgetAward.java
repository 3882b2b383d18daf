/*
 * Raises chapters toward a score of 85000 while spending a fixed point budget, and stops once the
 * budget is used up.
 */
package com.lorvilor.komj.rewards;

import android.content.Context;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress.LevelRecord;
import com.lorvilor.komj.progress2.Player;

public class TimedBudgetAward extends AwardTask {

    private int remainingBudget;
    
    public TimedBudgetAward(Context context, Player player) {
        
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
        
        int goal = 85000;
        int amountToGrant = 0;
        
        if(score <  goal) {
            
            int remainingForLevel = goal - score;
            
            // Example: at score 80000 with 3000 budget left, the 5000 gap is capped to 3000, the
            // chapter gets 83000 and the budget reaches 0, which ends the run.
            if(remainingForLevel > remainingBudget) {
                
                /* Remaining budget can't reach the goal of this level */
                remainingForLevel = remainingBudget;
            }
            
            amountToGrant = score + remainingForLevel;
        }
        
        if(amountToGrant > 0) {
            
            grant(amountToGrant, stars);
            remainingBudget -= amountToGrant - score;
        }
        
    }

    @Override
    protected boolean isDone() {
        
        return remainingBudget <= 0;
    }
    
    @Override
    protected void prepare() {
    
        LevelProgress progress = getStats();
        
        // Budget is the points needed for level 10, minus the player's current total, minus a
        // further 100; if that is zero or below, run does nothing.
        remainingBudget = LevelProgress.pointsForLevel(getContext(), 10) - progress.getTotal() - 100;
    }
    

}
