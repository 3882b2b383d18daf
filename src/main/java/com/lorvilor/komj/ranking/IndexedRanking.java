/*
 * Ranks players by the total of a single record, picked by the index given at construction.
 */
package com.lorvilor.komj.ranking;

import android.content.Context;

import com.lorvilor.komj.progress.BookStats;
import com.lorvilor.komj.progress.LevelProgress;

public class IndexedRanking extends BaseRanking {

    private int index;

    public IndexedRanking(Context context, int index) {
        super(context);
        this.index = index;
    }

    @Override
    protected Integer computeScore(LevelProgress progress) {
        Integer score = null;
        BookStats record = progress.getRecord(index);
        // Players without a record at this index get null and are excluded; unlike GameRanking, a
        // zero total is not filtered here.
        if ( record != null ) {
            score = record.getTotal();
        }
        return score;
    }
}
