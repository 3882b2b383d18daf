/*
 * Gives callers the overall ranking or a ranking for one record index; each call builds a fresh
 * ranking and reads the players again.
 */
package com.lorvilor.komj.ranking;

import android.content.Context;

import java.util.List;

public class RankingProvider {
    private Context context;

    public RankingProvider(Context context) {
        this.context = context;
    }

    public List getRanking() {
        return (new GameRanking(context)).buildRanking();
    }

    public List getRankingByIndex(int index) {
        return (new IndexedRanking(context, index)).buildRanking();
    }
}
