/*
 * Robolectric tests that store players and chapter results through the app's own recorder, then
 * open the achievements screens and check the texts they show, in order. The helpers at the bottom
 * drive the screens: screen starts one directly with an Environment and int extras, tap clicks the
 * menu row holding a text, and opened returns the intent that click started. Expected lists come
 * from AppDriver.texts, so they follow view-tree order and omit empty texts.
 */
package com.lorvilor.komj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvilor.komj.activities.AchievementsActivity;
import com.lorvilor.komj.activities.ChapterScoreActivity;
import com.lorvilor.komj.activities.MedalView;
import com.lorvilor.komj.activities.GalleryActivity;
import com.lorvilor.komj.activities.LeaderboardActivity;
import com.lorvilor.komj.activities.MedalsActivity;
import com.lorvilor.komj.activities.ResultActivity;
import com.lorvilor.komj.activities.SelectBookLeaderboardActivity;
import com.lorvilor.komj.activities.SelectLeaderboardActivity;
import com.lorvilor.komj.activities.StartActivity;
import com.lorvilor.komj.data.ChapterRepository;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.progress.ResultRecorder;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Issue 6: achievements hub, medals, gallery and the leaderboards, with players and scores stored as the app stores them.
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    @Test
    public void hubFromStartRanksPlayersByTotalScore() {
        // Four players get the numbers 0 to 3; Cy plays nothing and so must not appear in the
        // ranking.
        Player al = AppDriver.savePlayer("Al", true, 0);
        AppDriver.savePlayer("Cy", true, 2);
        play(al, 1, 1, 90000, 3);
        play(AppDriver.savePlayer("Bea", false, 1), 2, 1, 150000, 3);
        play(AppDriver.savePlayer("Di", false, 3), 3, 1, 90000, 3);
        // Player 0, Al, is the one the start screen loads.
        Preferences.openShared(app()).setActivePlayer(0);

        Activity start = AppDriver.launch();
        assertTrue(start instanceof StartActivity);
        // The second entry of the start screen's menu bar opens the hub.
        menuButton(start, 1).performClick();
        Activity hub = AppDriver.next(start, 500);
        assertTrue(hub instanceof AchievementsActivity);
        List<String> texts = AppDriver.texts(hub);
        assertTrue(texts.containsAll(Arrays.asList("Results", "Leaderboards", "Total score", "All leaderboards",
                "Rewards", "Medals", "0 of 9", "Gallery", "Level 1 of 5")));
        // From the start screen the leaderboard section holds only the two general rows, with no
        // chapter rows.
        assertEquals(Arrays.asList("Total score", "All leaderboards"),
                texts.subList(texts.indexOf("Leaderboards") + 1, texts.indexOf("Rewards")));

        assertEquals(MedalsActivity.class.getName(), opened(hub, "Medals").getComponent().getClassName());
        assertEquals(GalleryActivity.class.getName(), opened(hub, "Gallery").getComponent().getClassName());
        assertEquals(SelectLeaderboardActivity.class.getName(),
                opened(hub, "All leaderboards").getComponent().getClassName());
        Intent total = opened(hub, "Total score");
        assertEquals(100, total.getIntExtra(IntentKeys.leaderboardNumberKey, -1));
        Activity ranking = AppDriver.open(total);
        assertTrue(ranking instanceof LeaderboardActivity);
        // Each player's score counts once; Al and Di tie at 90,000, and the expected list puts Al
        // first.
        assertEquals(Arrays.asList("1. Bea", "150,000", "2. Al", "90,000", "3. Di", "90,000", "Total score"),
                AppDriver.texts(ranking));
    }

    @Test
    public void hubAfterResultOffersPlayedChapterAndBookRankings() {
        Player al = AppDriver.savePlayer("Al", true, 0);
        play(al, 1, 1, 90000, 3);
        play(AppDriver.savePlayer("Bea", false, 1), 1, 2, 70000, 3);
        // Al's 50,000 for book 1 chapter 2 is never passed to play; the expected rankings below
        // show it recorded once the result screen opens.
        Activity result = screen(ResultActivity.class, 0, IntentKeys.starsKey, 3, IntentKeys.scoreKey, 50000,
                IntentKeys.chapterIdKey, chapterId(1, 2));
        ViewGroup bar = result.findViewById(ViewIds.button_array_identifier);
        ((ViewGroup) bar.getChildAt(bar.getChildCount() - 2)).getChildAt(0).performClick();
        Activity hub = AppDriver.next(result, 100);
        assertTrue(hub instanceof AchievementsActivity);
        assertTrue(AppDriver.texts(hub).containsAll(Arrays.asList("Counting: chapter 2", "Counting: total",
                "Total score", "All leaderboards")));

        Intent chapter = opened(hub, "Counting: chapter 2");
        assertEquals(2, chapter.getIntExtra(IntentKeys.chapterNumberKey, -1));
        Activity chapterScores = AppDriver.open(chapter);
        assertTrue(chapterScores instanceof ChapterScoreActivity);
        assertEquals(Arrays.asList("1. Bea", "70,000", "2. Al", "50,000", "Chapter 2"), AppDriver.texts(chapterScores));

        Activity book = AppDriver.open(opened(hub, "Counting: total"));
        assertTrue(book instanceof LeaderboardActivity);
        // The book total is Al's 90,000 plus 50,000, which makes 140,000, against Bea's single
        // 70,000.
        assertEquals(Arrays.asList("1. Al", "140,000", "2. Bea", "70,000", "Counting"), AppDriver.texts(book));
    }

    @Test
    public void allLeaderboardsLeadToBookTotalAndPrunedChapterScores() {
        Player al = AppDriver.savePlayer("Al", true, 0);
        play(AppDriver.savePlayer("Bea", false, 1), 2, 1, 150000, 3);
        // Twenty-five results for the same chapter, 1,000 to 25,000 in steps of 1,000, all by Al.
        for (int score = 1000; score <= 25000; score += 1000) {
            play(al, 2, 1, score, 1);
        }
        Activity books = screen(SelectLeaderboardActivity.class, 0);
        assertEquals(Arrays.asList("Counting", "Addition", "Subtraction", "All leaderboards"), AppDriver.texts(books));

        Activity book = AppDriver.open(opened(books, "Addition"));
        assertTrue(book instanceof SelectBookLeaderboardActivity);
        assertEquals(Arrays.asList("Addition: total", "Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4",
                "Chapter 5", "Chapter 6", "Chapter 7", "Chapter 8", "Chapter 9", "Addition"), AppDriver.texts(book));

        Activity total = AppDriver.open(opened(book, "Addition: total"));
        assertTrue(total instanceof LeaderboardActivity);
        // The book total takes Al's best score on the chapter, 25,000, not the 325,000 sum of his
        // results.
        assertEquals(Arrays.asList("1. Bea", "150,000", "2. Al", "25,000", "Addition"), AppDriver.texts(total));

        Activity chapter = AppDriver.open(opened(book, "Chapter 1"));
        List<String> texts = AppDriver.texts(chapter);
        // Twenty-six results are stored, but the chapter list keeps 25 entries of two texts each
        // plus the title, so Al's lowest, 1,000, is dropped and rank 25 is his 2,000.
        assertEquals(1 + 25 * 2, texts.size());
        assertEquals(Arrays.asList("1. Bea", "150,000", "2. Al", "25,000"), texts.subList(0, 4));
        assertEquals(Arrays.asList("25. Al", "2,000", "Chapter 1"), texts.subList(48, 51));
    }

    @Test
    public void medalsFollowTheStarThresholdsOfEachBook() {
        Player al = AppDriver.savePlayer("Al", true, 0);
        // Stars per book: book 1 gets nine chapters at 3 stars, 27; book 2 gets six at 3 and one
        // at 2, 20; book 3 gets three at 3, 9.
        for (int chapter = 1; chapter <= 9; chapter++) {
            play(al, 1, chapter, 1000, 3);
        }
        for (int chapter = 1; chapter <= 7; chapter++) {
            play(al, 2, chapter, 1000, chapter == 7 ? 2 : 3);
        }
        for (int chapter = 1; chapter <= 3; chapter++) {
            play(al, 3, chapter, 1000, 3);
        }
        Activity medals = screen(MedalsActivity.class, 0);
        assertTrue(AppDriver.texts(medals).containsAll(Arrays.asList("Medals", "5 of 9")));
        List<String> rows = new ArrayList<String>();
        medalRows(medals.getWindow().getDecorView(), rows);
        // Against thresholds 10, 20 and 27, book 1 earns all three medals, book 2 earns two and
        // book 3 none, which gives 5 of 9 in all.
        assertEquals(Arrays.asList("MMM", "MM-", "---"), rows);
    }

    @Test
    public void galleryNamesReachedLevelsAndLocksTheRest() {
        Player di = AppDriver.savePlayer("Di", false, 0);
        for (int book = 1; book <= 3; book++) {
            for (int chapter = 1; chapter <= 9; chapter++) {
                // 27 chapters at 50,000 each make 1,350,000, past level 4 at 1,290,000 but short
                // of level 5 at 1,850,000, which stays hidden as ? and 5. ???.
                play(di, book, chapter, 50000, 1);
            }
        }
        List<String> texts = AppDriver.texts(screen(GalleryActivity.class, 0));
        assertEquals(Arrays.asList("1. Beginner", "2. Squire", "Score: 360,000", "3. Baroness", "Score: 790,000",
                "4. Countess", "Score: 1,290,000", "?", "5. ???", "Score: 1,850,000", "Gallery"), texts);
    }

    // Rows of three medal slots: M = medal, - = lock.
    private static void medalRows(View view, List<String> rows) {
        // A MedalView returns at once, so its own children never form a row.
        if (!(view instanceof ViewGroup) || view instanceof MedalView) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // MedalView is checked before ImageView; any other child marks the row with x so the
            // group is not recorded.
            row.append(child instanceof MedalView ? "M" : child instanceof ImageView ? "-" : "x");
            // Recursing inside the loop adds a nested group's rows before its parent's row.
            medalRows(child, rows);
        }
        // A group counts as a row only if it has exactly three slots, each a medal or a lock.
        if (row.length() == 3 && row.indexOf("x") < 0) {
            rows.add(row.toString());
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static int chapterId(int book, int chapter) {
        SqliteQueryReader reader = new SqliteQueryReader(app());
        // The reader is closed before returning, and only the id leaves this helper.
        int id = new ChapterRepository(reader).findByBookAndNumber(book, chapter).getChapterId();
        reader.close();
        return id;
    }

    static void play(Player player, int book, int chapter, int score, int stars) {
        SqliteQueryReader reader = new SqliteQueryReader(app());
        // Records through ResultRecorder with the player's id narrowed to int, unlike
        // AppDriver.saveStats, which saves the stats row directly.
        new ResultRecorder(reader, app()).recordResult((int) player.getId(), player.getName(),
                new ChapterRepository(reader).findByBookAndNumber(book, chapter), score, stars);
        reader.close();
    }

    // Starts a screen the way BaseActivity.launchIntent does: the environment plus the screen's int extras.
    static <T extends Activity> T screen(Class<T> screen, int playerNumber, Object... extras) {
        Environment environment = new Environment();
        // A 480 by 800 screen gives fixed sizes to the screens' width-based layouts.
        environment.setWidth(480);
        environment.setHeight(800);
        environment.setPlayerNumber(playerNumber);
        Intent intent = new Intent(app(), screen).putExtra("ENVIRONMENT", environment);
        // Extras come as key and value pairs; a value that is not an Integer fails the cast, and
        // an odd count runs past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
        }
        return AppDriver.open(intent);
    }

    static View menuButton(Activity activity, int index) {
        ViewGroup bar = activity.findViewById(ViewIds.button_array_identifier);
        // The clicked view is the first child of the bar entry at the given index.
        return ((ViewGroup) bar.getChildAt(index)).getChildAt(0);
    }

    // Clicks the menu row that shows the text.
    static void tap(Activity activity, String text) {
        View view = AppDriver.withText(activity, text);
        // Climbs from the text to the nearest ancestor tagged with an Integer, which is the view
        // this helper clicks; a missing text makes withText return null, and this loop then
        // throws.
        while (!(view.getTag() instanceof Integer)) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the main looper run 100 ms of work posted by the click.
        AppDriver.idle(100);
    }

    static Intent opened(Activity activity, String text) {
        tap(activity, text);
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }
}
