/*
 * Builds a ranked list of players: each stored player is scored by the subclass hook, players with
 * a null score are dropped, and the rest are sorted by descending score and numbered from 1.
 * Subclasses supply only computeScore.
 */
package com.lorvilor.komj.ranking;

import android.content.Context;

import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress2.PlayerDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class BaseRanking {
    private Context context;

    public BaseRanking(Context context) {
        this.context = context;
    }

    /**
     * Opens a DAO, reads all players and closes it before returning, so the database handle does
     * not outlive the call.
     */
    private List loadPlayers() {
        PlayerDao playerDao = new PlayerDao(context);
        List players = playerDao.getAllPlayers();
        playerDao.close();
        return players;
    }

    protected abstract Integer computeScore(LevelProgress levelProgress);

    public List buildRanking() {
        List players = loadPlayers();
        List rankings = new ArrayList();

        Player player;
        for (Iterator i = players.iterator(); i.hasNext(); ) {
            player = (Player) i.next();

            LevelProgress levelProgress = new LevelProgress(context, player);
            Integer total = computeScore(levelProgress);

            // A null score means the player has no result for this ranking, so no entry is made.
            if (total != null) {
                String name = player.getName();
                // Rank 1 is a placeholder that is overwritten after sorting; the player's uuid
                // becomes the entry label.
                RankingEntry entry = new RankingEntry(1, name, player.getUuid(), total.intValue());
                rankings.add(entry);
            }
        }

        int rank = 1;
        // reverseOrder flips RankingEntry's ascending score order; the sort is stable, so tied
        // players keep their load order.
        Collections.sort(rankings, Collections.reverseOrder());

        // Ranks run 1..n with no shared places: scores 9, 5, 5 get ranks 1, 2, 3.
        for(Iterator i = rankings.iterator(); i.hasNext(); ++rank) {
            RankingEntry entry = (RankingEntry) i.next();
            entry.setRank(rank);
        }

        return rankings;
    }
}
