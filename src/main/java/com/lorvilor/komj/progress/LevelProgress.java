/*
 * Summarises a player's progress across books from the stored ChapterStats. It groups them into
 * BookStats by book number, sums stars as solved and scores as total, and derives a level from 1
 * to 10 by comparing the total with the thresholds from pointsForLevel. Many counts depend on
 * FreeVersion: the free version uses 3 books, 9 medals and 5 galleries, and the other version uses
 * 10, 30 and 10. Data is loaded once in the constructor, so a new instance is needed to see later
 * results.
 */
package com.lorvilor.komj.progress;

import android.content.Context;

import com.lorvilor.komj.achievements.Medal;
import com.lorvilor.komj.progress2.ChapterStats;
import com.lorvilor.komj.progress2.ChapterStatsDao;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.util.FreeVersion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LevelProgress {
    private Map statsByBook;

    private Context context;

    private int solved;

    private int total;

    private int playerId;

    public LevelProgress(Context context, Player player) {
        this.context = context;
        this.playerId = (int) player.getId();
        loadRecords();
        computeTotals();
    }

    /**
     * Computes a quadratic threshold and rounds it to the nearest 10000. In the full version,
     * level 2 gives 160000 + 490000 - 285000 = 365000, which rounds to 370000. Level 1 gives 0 in
     * both versions.
     */
    public static int pointsForLevel(Context context, int level) {
        int points = 0;
        if (FreeVersion.isFreeVersion(context)) {
            points = (34200 * level * level) + (258000 * level) - 292000;
        } else {
            points = (40000 * level * level) + (245000 * level) - 285000;
        }

        return Math.round((float)points / 10000f) * 10000;
    }

    public BookStats getRecord(int bookNumber) {
        return (BookStats) statsByBook.get(bookNumber);
    }

    /**
     * Level 10 is always the top. When isTablet is true, level 5 also counts as a maximum, so
     * getLevelProgress shows a full bar there.
     */
    private boolean isMaxLevel(int level) {
        if (isTablet()) {
            return level == 5 || level == 10;
        } else {
            return level == 10;
        }
    }

    /**
     * The DAO is closed as soon as the rows are read. A book's BookStats is created when its first
     * stat row appears.
     */
    private void loadRecords() {
        statsByBook = new HashMap<Integer, BookStats>();

        ChapterStatsDao dao = new ChapterStatsDao(this.context);
        List<ChapterStats> records = dao.getStatsForPlayer(this.playerId);
        dao.close();

        for (ChapterStats x : records) {
            BookStats rec = (BookStats) statsByBook.get(x.getBookNumber());
            if (rec == null) {
                rec = new BookStats();
                statsByBook.put(x.getBookNumber(), rec);
            }

            rec.addRecord(new LevelRecord(x.getChapterNumber(), x.getScore(), x.getNumStars()));
        }
    }

    private void computeTotals() {
        this.solved = 0;
        this.total = 0;

        for (int bookNumber : (Set<Integer>) statsByBook.keySet()) {
            BookStats record = (BookStats) statsByBook.get(bookNumber);

            this.solved += record.getSolved();
            this.total += record.getTotal();
        }
    }

    private int bookCount() {
        return (isTablet() ? 3 : 10);
    }

    private int totalCapacity() {
        // Each book allows 27 solved stars, the same figure that isPerfect uses.
        return bookCount() * 27;
    }

    private boolean isTablet() {
        return FreeVersion.isFreeVersion(context);
    }

    public int getLevel() {
        return levelForPoints(total);
    }

    /**
     * Returns the highest level from 1 to 10 whose threshold is at most the given points. In the
     * full version with 400000 points, level 2 (370000) is reached and level 3 (360000 + 735000 -
     * 285000 = 810000) is not, so the result is 2.
     */
    public int levelForPoints(long points) {
        int i = 1;
        while (i < 10) {
            if (pointsForLevel(context, i + 1) > points) {
                break;
            }

            i++;
        }

        return i;
    }

    public boolean hasSolvedAtLeast(int bookNumber, int solved) {
        BookStats stats = getRecord(bookNumber);

        return stats != null && stats.getSolved() >= solved;
    }

    public boolean hasSolvedAtLeast(int bookNumber, Medal medal) {
        return hasSolvedAtLeast(bookNumber, medal.getThreshold());
    }

    /**
     * Looks for chapter 9 in the last book, which is book 3 or book 10 depending on the isTablet
     * check. Any record there counts, whatever its score.
     */
    public boolean hasReachedFinalStage() {
        BookStats bookStats = (isTablet() ? getRecord(3) : getRecord(10));
        if (bookStats == null) {
            return false;
        }
        LevelRecord levelRecord = bookStats.getRecord(9);
        return levelRecord != null;
    }

    /**
     * Returns -1 at level 10 to mark that no level follows. pointsToNextLevel then becomes
     * negative.
     */
    public int pointsForNextLevel() {
        return (getLevel() == 10 ? -1 : pointsForLevel(context, getLevel() + 1));
    }

    public int pointsForCurrentLevel() {
        int level = getLevel();

        return (level == 1 ? 0 : pointsForLevel(context, level));
    }

    public int pointsToNextLevel() {
        return pointsForNextLevel() - getTotal();
    }

    public boolean isComplete() {
        return getLevel() == 10;
    }

    /**
     * Each of the three checks below compares a book's solved stars with a fixed threshold: 10, 20
     * or 27.
     */
    public boolean isCompleted(int bookNumber) {
        return hasSolvedAtLeast(bookNumber, 10);
    }

    public boolean isMastered(int bookNumber) {
        return hasSolvedAtLeast(bookNumber, 20);
    }

    public boolean isPerfect(int bookNumber) {
        return hasSolvedAtLeast(bookNumber, 27);
    }

    public int getSolved() {
        return solved;
    }

    public int getTotal() {
        return total;
    }

    public int totalMedals() {
        return (isTablet() ? 9 : 30);
    }

    public float getLevelProgress() {
        if (isMaxLevel(getLevel())) {
            return 1f;
        }

        // Gives the fraction of the way from the current threshold to the next one. In the full
        // version, 590000 points at level 2 gives (590000 - 370000) / (810000 - 370000) = 0.5. The
        // max-level check has to come first, because at level 10 the next threshold is -1.
        return ((float) (getTotal() - pointsForCurrentLevel())/(float) (pointsForNextLevel() - pointsForCurrentLevel()));
    }

    public int galleryCount() {
        return isTablet() ? 5 : 10;
    }

    /**
     * Scans book numbers 0 to 11 regardless of bookCount and counts chapters that have any stored
     * result.
     */
    public int countAnswered() {
        int answered = 0;
        for (int x = 0; x < 12; x++) {
            BookStats record  = getRecord(x);
            if (record != null) {
                answered += record.getRecordCount();
            }
        }

        return answered;
    }

    /**
     * Counts the expected chapters as bookCount times 9.
     */
    public int countUnanswered() {
        return (bookCount() * 9) - countAnswered();
    }

    public boolean isFinished() {
        return countUnanswered() == 0;
    }

    /**
     * Book numbers start at 1 here, so the loop checks books 1 to bookCount.
     */
    public int countSolved() {
        int answered = 0;
        for (int x = 0; x < bookCount(); x++) {
            BookStats record  = getRecord(x + 1);
            if (record != null) {
                answered += record.getSolved();
            }
        }

        return answered;
    }

    public int countRemainingSolves() {
        return totalCapacity() - countSolved();
    }

    public boolean isFullySolved() {
        return countRemainingSolves() == 0;
    }

    /**
     * Each of books 1 to 10 adds only its highest tier: 3 stars for perfect, 2 for mastered or 1
     * for completed.
     */
    public int countStars() {
        int stars = 0;
        for (int x = 1; x <= 10; x++) {
            if (isPerfect(x)) {
                stars += 3;
            } else if (isMastered(x)) {
                stars += 2;
            } else if (isCompleted(x)) {
                stars += 1;
            }
        }

        return stars;
    }
}
