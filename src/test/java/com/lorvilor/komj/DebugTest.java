/*
 * Robolectric tests that start the debug screen for a player, run one cheat, and read the player's
 * progress back from storage. The cheat helper waits on real time because the cheats run on other
 * threads, and it idles the main looper so that their posted toast appears.
 */
package com.lorvilor.komj;

import static com.lorvilor.komj.AchievementsTest.app;
import static com.lorvilor.komj.AchievementsTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import com.lorvilor.komj.activities.DebugActivity;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.ChapterStatsIndex;
import com.lorvilor.komj.progress2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Issue 8: the debug screen's cheats, run on their own threads against the player's progress.
@RunWith(RobolectricTestRunner.class)
public class DebugTest {

    // Taps the cheat, then lets its thread finish and its ToastTask run on the main looper.
    private static void cheat(Activity debug, String row, String toast) throws InterruptedException {
        AchievementsTest.tap(debug, row);
        long end = System.currentTimeMillis() + 20000;
        // Polls every 5 ms for up to 20 seconds of wall time; the assertion fails the test once
        // the deadline passes without the expected toast.
        while (!toast.equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("no toast: " + toast, System.currentTimeMillis() < end);
            Thread.sleep(5);
            // Idling runs whatever the cheat thread has posted to the main looper since the last
            // pass.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The latest dialog must already be closed once the toast has appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unlockAllChaptersGrantsEveryUnplayedChapterButTheMixedOne() throws Exception {
        // This throws if DebugActivity is not declared in the manifest, so the test first checks
        // that the screen is registered.
        app().getPackageManager().getActivityInfo(new ComponentName(app(), DebugActivity.class), 0);
        Player al = AppDriver.savePlayer("Al", true, 0);
        play(al, 1, 1, 80000, 2);
        // Two stars on book 1 chapter 1 unlock chapter 2; book 3, which has not been played, has
        // only chapter 1 open.
        assertEquals(2, new ChapterStatsIndex(app(), (int) al.getId(), 1).getLastUnlockedChapter());
        assertEquals(1, new ChapterStatsIndex(app(), (int) al.getId(), 3).getLastUnlockedChapter());

        cheat(AchievementsTest.screen(DebugActivity.class, 0), "Unlock all chapters", "Unlocking all chapters...done");
        for (int book = 1; book <= 3; book++) {
            ChapterStatsIndex index = new ChapterStatsIndex(app(), (int) al.getId(), book);
            assertEquals(9, index.getLastUnlockedChapter());
            // Chapter 9 is unlocked in every book, yet it has no stats written.
            assertNull(index.getStats(9));
        }
        // Existing results are kept, not overwritten.
        assertEquals(80000, new ChapterStatsIndex(app(), (int) al.getId(), 1).getStats(1).getScore());
    }

    @Test
    public void starCheatsFillChaptersToThreeStarsKeepingScores() throws Exception {
        Player al = AppDriver.savePlayer("Al", true, 0);
        play(al, 1, 1, 80000, 1);
        Activity debug = AchievementsTest.screen(DebugActivity.class, 0);

        cheat(debug, "Obtain all stars but last", "Obtaining stars...done");
        LevelProgress progress = new LevelProgress(app(), al);
        // Books 1 and 2 reach 27 solved, nine chapters at three stars; book 3 stops at 24, eight
        // chapters, with chapter 9 left unplayed.
        assertEquals(27, progress.getRecord(1).getSolved());
        assertEquals(27, progress.getRecord(2).getSolved());
        assertEquals(24, progress.getRecord(3).getSolved());
        assertNull(progress.getRecord(3).getRecord(9));
        // Chapter 1 keeps its 80,000 score after the cheat.
        assertEquals(80000, progress.getRecord(1).getRecord(1).getScore());

        cheat(debug, "Obtain all stars", "Obtaining all stars...done");
        progress = new LevelProgress(app(), al);
        assertEquals(27, progress.getRecord(3).getSolved());
        assertEquals(9, progress.countStars());
    }

    @Test
    public void levelUpRaisesThePlayerOneLevel() throws Exception {
        Player al = AppDriver.savePlayer("Al", true, 0);
        // A player with no results starts at level 1.
        assertEquals(1, new LevelProgress(app(), al).getLevel());
        cheat(AchievementsTest.screen(DebugActivity.class, 0), "Level up", "You are now a Squire");
        assertEquals(2, new LevelProgress(app(), al).getLevel());
    }

    @Test
    public void almostKingStopsOneHundredPointsShortOfLevelTen() throws Exception {
        Player al = AppDriver.savePlayer("Al", true, 0);
        int top = LevelProgress.pointsForLevel(app(), 10);
        AppDriver.saveStats(al, 1, 1, 80000, 1);
        // The two saved scores add up to top minus 10,100.
        AppDriver.saveStats(al, 3, 9, top - 100 - 80000 - 10000, 1);
        cheat(AchievementsTest.screen(DebugActivity.class, 0), "Almost King", "Going towards top level...done");
        // The total lands at exactly top minus 100, which is 10,000 above the saved scores.
        assertEquals(top - 100, new LevelProgress(app(), al).getTotal());
    }
}
