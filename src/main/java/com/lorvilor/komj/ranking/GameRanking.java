/*
 * Ranks players by their overall progress total, leaving out anyone whose total is zero.
 */
package com.lorvilor.komj.ranking;

import android.content.Context;

import com.lorvilor.komj.progress.LevelProgress;

public class GameRanking extends BaseRanking {
    public GameRanking(Context context) {
        super(context);
    }

    @Override
    protected Integer computeScore(LevelProgress levelProgress) {
        int total = levelProgress.getTotal();
        // Zero becomes null so BaseRanking skips players with no progress.
        return total == 0 ? null: Integer.valueOf(total);
    }
}
