/*
 * Checks the game rules beneath the play screens directly against the bundled content database and
 * the stored player data, with no screen open. Each test opens a SqliteQueryReader and saves a
 * player numbered 0. It then writes chapter stats through AppDriver.saveStats and reads the
 * outcome from ResultAction, ChapterStatsIndex, LevelProgress and StarCalculator. Indexes and
 * LevelProgress objects are built again after each batch of writes, so each assertion sees the
 * rows saved just before it.
 */
package com.lorvilor.komj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvilor.komj.achievements.Medal;
import com.lorvilor.komj.activities.StarCalculator;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.ChapterRepository;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.ChapterStats;
import com.lorvilor.komj.progress2.ChapterStatsIndex;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.storage.ResultAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// The rules the play job rests on: which button the result offers, chapter locks, levels and medals.
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SqliteQueryReader reader;
    private Player player;

    @Before
    public void setUp() {
        // Opened before each test and closed in closeReader; the Book and Chapter repositories
        // below all read through it.
        reader = new SqliteQueryReader(context);
        player = AppDriver.savePlayer("Player 0", false, 0);
    }

    @After
    public void closeReader() {
        reader.close();
    }

    @Test
    public void resultActionOffersNextTryAgainNextBookOrRepeat() {
        Book first = new BookRepository(reader).findById(1);
        Book last = new BookRepository(reader).findById(3);
        Chapter one = chapter(1, 1);
        Chapter mixed = chapter(1, 9);
        assertEquals(ResultAction.NEXT, ResultAction.resolve(context, player, first, one, false));
        assertEquals(ResultAction.TRY_AGAIN, ResultAction.resolve(context, player, first, one, true));
        AppDriver.saveStats(player, 1, 1, 40000, 1);
        assertEquals(ResultAction.NEXT, ResultAction.resolve(context, player, first, one, true));
        // mixed is chapter 9, the last of book 1, so passing it points at the next book rather
        // than the next chapter, and failing it still gives TRY_AGAIN because it has no saved row.
        assertEquals(ResultAction.NEXT_BOOK, ResultAction.resolve(context, player, first, mixed, false));
        assertEquals(ResultAction.TRY_AGAIN, ResultAction.resolve(context, player, first, mixed, true));
        // Chapter 9 of book 3 is id 27, and there both flag values give REPEAT.
        assertEquals(ResultAction.REPEAT, ResultAction.resolve(context, player, last, chapter(3, 9), false));
        assertEquals(ResultAction.REPEAT, ResultAction.resolve(context, player, last, chapter(3, 9), true));
    }

    @Test
    public void chapterUnlocksWhenThePreviousOneOfThatBookAndPlayerIsDone() {
        // A player with no stats has only chapter 1 open.
        ChapterStatsIndex fresh = new ChapterStatsIndex(context, (int) player.getId(), 1);
        assertFalse(fresh.isLocked(1));
        assertTrue(fresh.isLocked(2));
        assertEquals(1, fresh.getLastUnlockedChapter());

        AppDriver.saveStats(player, 1, 1, 40000, 1);
        AppDriver.saveStats(player, 1, 2, 50000, 2);
        // The rows for book 2 and for a second player (number 1) must not count: chapter 4 stays
        // locked after them, so unlocking reads only this player's rows in this book.
        AppDriver.saveStats(player, 2, 3, 50000, 2);
        AppDriver.saveStats(AppDriver.savePlayer("Player 1", false, 1), 1, 3, 50000, 2);
        ChapterStatsIndex index = new ChapterStatsIndex(context, (int) player.getId(), 1);
        assertFalse(index.isLocked(3));
        assertTrue(index.isLocked(4));
        assertEquals(3, index.getLastUnlockedChapter());
        assertEquals(2, index.getStats(2).getNumStars());

        // One star on each of chapters 3 to 8 is enough to open chapter 9.
        for (int chapter = 3; chapter <= 8; chapter++) {
            AppDriver.saveStats(player, 1, chapter, 40000, 1);
        }
        index = new ChapterStatsIndex(context, (int) player.getId(), 1);
        assertFalse(index.isLocked(9));
        assertEquals(9, index.getLastUnlockedChapter());
    }

    @Test
    public void levelsFollowThePointsTableAndMedalsTheStarsOfABook() {
        // pointsForLevel gives the total at which a level starts, and levelForPoints below places
        // that exact value inside the level: 1,850,000 is level 5 and one point less is level 4.
        assertEquals(360000, LevelProgress.pointsForLevel(context, 2));
        assertEquals(790000, LevelProgress.pointsForLevel(context, 3));
        assertEquals(1290000, LevelProgress.pointsForLevel(context, 4));
        assertEquals(1850000, LevelProgress.pointsForLevel(context, 5));

        // Stars a book: 26, 19 and 9, one short of gold, silver and bronze; 359,999 points, one short of level 2.
        int[][] stars = {{3, 3, 3, 3, 3, 3, 3, 3, 2}, {3, 3, 3, 3, 3, 3, 1}, {3, 3, 2, 1}};
        // Collects each book's last saved chapter, the row later raised by one star; every row is
        // saved with score 0, so book 3's last row alone carries the player's points.
        List<ChapterStats> last = new ArrayList<ChapterStats>();
        for (int book = 1; book <= 3; book++) {
            for (int chapter = 1; chapter <= stars[book - 1].length; chapter++) {
                ChapterStats stats = AppDriver.saveStats(player, book, chapter, 0, stars[book - 1][chapter - 1]);
                if (chapter == stars[book - 1].length) {
                    last.add(stats);
                }
            }
        }
        // Saving the same object again overwrites its score, so the player's total is exactly
        // 359,999, one short of 360,000.
        last.get(2).setScore(359999);
        last.get(2).save(context);
        LevelProgress before = new LevelProgress(context, player);
        assertEquals(1, before.getLevel());
        assertFalse(before.isPerfect(1) || before.isMastered(2) || before.isCompleted(3));
        // The expected sums are written book by book: 2, 1 and 0 here, becoming 3, 2 and 1 once
        // each book crosses its next star count.
        assertEquals(2 + 1 + 0, before.countStars());

        // One more star per book gives 27, 20 and 10 stars, which are exactly the gold, silver and
        // bronze counts asserted next.
        for (ChapterStats stats : last) {
            stats.setNumStars(stats.getNumStars() + 1);
            stats.save(context);
        }
        last.get(2).setScore(360000);
        last.get(2).save(context);
        LevelProgress after = new LevelProgress(context, player);
        assertEquals(2, after.getLevel());
        // 360,000 is exactly the start of level 2, so progress within the level is 0.
        assertEquals(0f, after.getLevelProgress(), 0.001f);
        assertTrue(after.isPerfect(1) && after.isMastered(2) && after.isCompleted(3));
        // Each book reaches only its own medal: 20 stars are not gold and 10 are not silver.
        assertFalse(after.isPerfect(2) || after.isMastered(3));
        assertEquals(3 + 2 + 1, after.countStars());
        // Here getSolved equals the stars summed over all books, 27 + 20 + 10 = 57.
        assertEquals(27 + 20 + 10, after.getSolved());

        // Compares the two snapshots medal by medal. Book 1 already had 26 stars, past the 20 that
        // give silver, so only gold is reported as new there.
        StarCalculator calculator = new StarCalculator(before, after);
        assertTrue(calculator.isNewlyEarned(1, Medal.GOLD));
        assertTrue(calculator.isNewlyEarned(2, Medal.SILVER));
        assertTrue(calculator.isNewlyEarned(3, Medal.BRONZE));
        assertFalse(calculator.isNewlyEarned(1, Medal.SILVER));
        assertEquals(6, calculator.getTotalStars());

        assertEquals(4, after.levelForPoints(1849999));
        assertEquals(5, after.levelForPoints(1850000));

        // At the level 10 threshold the level is 10 and progress reads full (1), unlike level 2 at
        // its threshold, where it reads 0.
        last.get(2).setScore(LevelProgress.pointsForLevel(context, 10));
        last.get(2).save(context);
        LevelProgress top = new LevelProgress(context, player);
        assertEquals(10, top.getLevel());
        assertEquals(1f, top.getLevelProgress(), 0.001f);
    }

    private Chapter chapter(int book, int number) {
        // Chapter ids run nine per book in book order, so chapter(3, 9) is id 27.
        return new ChapterRepository(reader).findById((book - 1) * 9 + number);
    }
}
