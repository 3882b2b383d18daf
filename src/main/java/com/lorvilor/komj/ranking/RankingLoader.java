/*
 * Builds a ranking for one book chapter from stored chapter scores, numbering them in their
 * natural sort order.
 */
package com.lorvilor.komj.ranking;

import android.content.Context;

import com.lorvilor.komj.progress2.ChapterScore;
import com.lorvilor.komj.progress2.ChapterScoreDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RankingLoader {

    private Context context;

    public RankingLoader(Context context) {
        this.context = context;
    }

    public List loadRanking(int book, int chapter) {
        ChapterScoreDao scoreDao = new ChapterScoreDao(context);
        List records = scoreDao.getScores(book, chapter);
        // The DAO is closed as soon as the scores are read; sorting and numbering work on the
        // in-memory list.
        scoreDao.close();

        List rankings = new ArrayList();
        // The order comes from ChapterScore's own compareTo, so which score ranks first is decided
        // by that class.
        Collections.sort(records);
        int rank = 1;
        ChapterScore score;
        // Rank rises by one per record, so equal scores still get distinct ranks; these entries
        // carry no label.
        for(Iterator i = records.iterator(); i.hasNext(); ++rank) {
            score = (ChapterScore) i.next();
            rankings.add(new RankingEntry(rank, score.getPlayerName(), null, score.getScore()));
        }

        return rankings;
    }
}
