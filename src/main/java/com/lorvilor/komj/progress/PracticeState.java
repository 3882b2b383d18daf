/*
 * Compares a player's standing before and after one chapter attempt, using two LevelProgress
 * snapshots and the new score. It records whether the chapter had no earlier record, the earlier
 * score, and the totals, solved counts, levels and points to the next level from both snapshots.
 */
package com.lorvilor.komj.progress;

import android.content.Context;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.util.LevelDisplay;

public class PracticeState {
    private boolean fresh;

    private int score;

    private int previousScore;

    private int total;

    private int newTotal;

    private Context context;

    private Player player;

    private int solved;

    private int newSolved;

    private int remaining;

    private int newRemaining;

    private int previousLevel;

    private int level;

    private LevelProgress progress;

    public PracticeState(Context context, Player player, Book book, Chapter chapter, int score, LevelProgress previousProgress, LevelProgress progress) {
        this.score = score;
        this.context = context;
        this.player = player;
        this.progress = progress;

        // The earlier snapshot decides freshness. A missing book record or chapter record means
        // this is the chapter's first stored result.
        BookStats bookRecord = previousProgress.getRecord(book.getNumber());

        LevelRecord record = null;
        if (bookRecord != null) {
            record = bookRecord.getRecord(chapter.getNumber());
        }

        fresh = (record == null);

        previousScore = 0;

        previousLevel = previousProgress.getLevel();
        total = previousProgress.getTotal();
        solved = previousProgress.getSolved();
        remaining = previousProgress.pointsToNextLevel();

        if (!fresh) {
            // record is non-null here because fresh is false.
            previousScore = record.getScore();
        }

        level = progress.getLevel();
        newTotal = progress.getTotal();
        newSolved = progress.getSolved();
        newRemaining = progress.pointsToNextLevel();


    }

    public boolean isFresh() {
        return fresh;
    }

    public int getPreviousScore() {
        return previousScore;
    }

    public int getNewTotal() {
        return newTotal;
    }

    public int getTotal() {
        return total;
    }

    public int getNewSolved() {
        return newSolved;
    }

    public int getSolved() {
        return solved;
    }

    /**
     * True only when an earlier score existed and the new score beats it. A first attempt never
     * counts.
     */
    public boolean hasPending() {
        return !fresh && score > previousScore;
    }

    /**
     * Compares the levels of the two snapshots.
     */
    public boolean isLevelUp() {
        return level > previousLevel;
    }

    /**
     * Builds the display from the newer snapshot.
     */
    public LevelDisplay createSession() {
        return new LevelDisplay(progress, player, context);
    }
}
