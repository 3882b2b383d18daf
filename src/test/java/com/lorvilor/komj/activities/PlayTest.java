/*
 * Walks the play screens the way the app chains them. These are the book list, the chapter list
 * with its locks, the play screen with its questions, lives and pause menu, and the result screen
 * with its messages and next-step button. Most tests open a screen directly with an intent
 * carrying an Environment and a book or chapter id, then check the intents it starts. Answers are
 * given by touching the option views on the play board. Stats are seeded with AppDriver.saveStats
 * for player number 0, who is made active before each test, and read back through the DAOs.
 */
package com.lorvilor.komj.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorvilor.komj.AppDriver;
import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.progress2.ChapterScoreDao;
import com.lorvilor.komj.progress2.ChapterStats;
import com.lorvilor.komj.progress2.ChapterStatsDao;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.ui.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

// Play job: choose a book and a chapter, play it, pause, see the result (screens walked as the app joins them).
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Player player;

    @Before
    public void createActivePlayer() {
        player = AppDriver.savePlayer("Ada", false, 0);
        Preferences.openShared(context).setActivePlayer(0);
    }

    @Test
    public void bookListShowsScoresScrollsToLastBookAndOpensItsChapters() {
        // Book 3 has two stars and 50,000 points stored and is the last book used, so the list
        // should open at it.
        AppDriver.saveStats(player, 3, 1, 50000, 2);
        Preferences.openShared(context).setLastBook(3);
        Activity start = AppDriver.launch();
        start.findViewById(ViewIds.play_button_identifier).performClick();
        Activity books = AppDriver.next(start, 500);
        assertEquals(SelectBookActivity.class, books.getClass());
        List<String> texts = AppDriver.texts(books);
        // A book row shows its stars out of 27, three for each of its nine chapters.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Subtraction", "Score: 50,000", ": 2/27", "Get all 10 books in the full game!")));
        // The first book's title being absent shows that the list did not open at its top.
        assertFalse(texts.toString(), texts.contains("Counting"));

        ListView list = find(books, ListView.class);
        assertEquals(8, list.getCount());
        // Position 7, the last of the 8 items, opens a store page instead of a book; position 5
        // carries book 3 and finishes the list when tapped.
        tapItem(list, 7);
        assertEquals("market://details?id=com.lorvilor.komj", shadowOf(books).getNextStartedActivity().getDataString());
        tapItem(list, 5);
        Intent chapters = shadowOf(books).getNextStartedActivity();
        assertEquals(SelectChapterActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(3, chapters.getIntExtra(IntentKeys.bookIdKey, -1));
        assertTrue(books.isFinishing());
    }

    @Test
    public void lockedChapterNamesTheChapterToFinishAndUnlockedOneStartsPlay() {
        // Two stars on chapter 1 leave chapters 1 and 2 open, so 7 of the 9 rows show a padlock
        // and chapter 1's two stars appear.
        AppDriver.saveStats(player, 1, 1, 60000, 2);
        SelectChapterActivity chapters = openChapters(1);
        assertEquals(1, Preferences.openShared(context).getLastBook());
        assertEquals(7, count(chapters, DrawableIds.padlock2_2x));
        assertEquals(2, count(chapters, DrawableIds.star_yellow_shadow_2x));

        // A locked row opens no screen; its message names chapter 2, the last open chapter, as the
        // one to finish.
        row(chapters, 4).performClick();
        assertTrue(AppDriver.texts(chapters).containsAll(Arrays.asList(
                "Chapter 4 is locked", "Finish chapter 2 to unlock this chapter.")));
        assertNull(shadowOf(chapters).getNextStartedActivity());
        AppDriver.withText(chapters, "OK").performClick();
        assertFalse(AppDriver.texts(chapters).contains("Chapter 4 is locked"));

        row(chapters, 2).performClick();
        Intent play = shadowOf(chapters).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra(IntentKeys.chapterIdKey, -1));
    }

    @Test
    public void mixedDescriptionShowsOnceWhenChapterNineIsOpenAndBackReturnsToBooks() {
        // All of book 2 except chapter 9 is done, so nothing is locked and the mixed chapter's
        // description shows on the first visit only.
        for (int chapter = 1; chapter <= 8; chapter++) {
            AppDriver.saveStats(player, 2, chapter, 50000, 1);
        }
        SelectChapterActivity first = openChapters(2);
        assertEquals(0, count(first, DrawableIds.padlock2_2x));
        assertTrue(AppDriver.texts(first).contains("Mixed questions from all the chapters of the book."));
        // Back from the chapter list starts the book list explicitly.
        first.onBackPressed();
        assertEquals(SelectBookActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppDriver.texts(openChapters(2)).contains("Mixed questions from all the chapters of the book."));
    }

    @Test
    public void rightAnswersLeadToResultWithStarsAndUnlockTheNextChapter() {
        SelectChapterActivity chapters = openChapters(1);
        row(chapters, 1).performClick();
        PlayActivity play = (PlayActivity) AppDriver.next(chapters, 500);
        // Lets the play screen's opening delay pass before the first answer.
        AppDriver.idle(3000);
        View header = play.findViewById(ViewIds.play_header_identifier);
        // After one wrong answer the header shows two stars, the rating the chapter is then saved
        // with.
        answer(play, false);
        assertEquals(2, count(header, DrawableIds.star_yellow_shadow_2x));
        // Ten right answers, each shown with its n/10 counter, finish the chapter; the 700 ms
        // between answers lets each question move on.
        for (int question = 1; question <= 10; question++) {
            assertTrue(AppDriver.texts(play).contains(question + "/10"));
            answer(play, true);
            AppDriver.idle(700);
        }
        Activity result = AppDriver.next(play, 1500);
        assertEquals(ResultActivity.class, result.getClass());
        finishAnimations();

        ChapterStats stats = statsOf(1, 1);
        assertEquals(2, stats.getNumStars());
        // Only bounds are checked here; the exact score is compared in its formatted form on the
        // result screen below.
        assertTrue(stats.getScore() > 0 && stats.getScore() <= 95000);
        ChapterScoreDao scores = new ChapterScoreDao(context);
        assertEquals(1, scores.getScores(1, 1).size());
        scores.close();
        List<String> texts = AppDriver.texts(result);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                NumberFormatter.format(stats.getScore()), "Counting:1", "2/81", "Next")));
        assertEquals(2, count(result.getWindow().getDecorView(), DrawableIds.star_yellow_shadow_2x));
        // After a pass the menu has four buttons, one more than after a failure.
        assertEquals(4, ((ViewGroup) result.findViewById(ViewIds.button_array_identifier)).getChildCount());

        result.findViewById(ViewIds.play_button_identifier).performClick();
        assertEquals(2, shadowOf(result).getNextStartedActivity().getIntExtra(IntentKeys.chapterIdKey, -1));
        // Finishing chapter 1 opens chapter 2, leaving 7 padlocks on chapters 3 to 9.
        assertEquals(7, count(openChapters(1), DrawableIds.padlock2_2x));
    }

    @Test
    public void losingAllLivesLeadsToFailedResultWithTryAgain() {
        PlayActivity play = AppDriver.open(playIntent(1));
        AppDriver.idle(3000);
        // Answers wrong until no lives are left; the cap of 30 answers ends the loop if the lives
        // never run out.
        for (int answers = 0; play.lives > 0 && answers < 30; answers++) {
            answer(play, false);
            AppDriver.idle(700);
        }
        assertTrue(AppDriver.texts(play).contains("Failed"));
        Activity result = AppDriver.next(play, 1500);
        // A failure reaches the result with 0 stars and saves no stats row for the chapter.
        assertEquals(0, result.getIntent().getIntExtra(IntentKeys.starsKey, -1));
        finishAnimations();

        assertNull(statsOf(1, 1));
        assertTrue(AppDriver.texts(result).contains("Try again"));
        ViewGroup menu = result.findViewById(ViewIds.button_array_identifier);
        // After a failure the menu has three buttons; the first cell's first child goes back to
        // book 1's chapters, and the play button replays chapter 1.
        assertEquals(3, menu.getChildCount());
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(SelectChapterActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra(IntentKeys.bookIdKey, -1));
        result.findViewById(ViewIds.play_button_identifier).performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra(IntentKeys.chapterIdKey, -1));
    }

    @Test
    public void pauseMenuResumesRestartsAndQuits() {
        // Back during the opening delay opens no pause menu; once the delay has passed, both the
        // header's pause icon and back open it.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, playIntent(3)).setup().get();
        assertTrue(AppDriver.texts(play).contains("Counting:3"));
        play.onBackPressed();
        assertFalse(AppDriver.texts(play).contains("Restart"));
        AppDriver.idle(4000);
        pauseIcon(play).performClick();
        assertTrue(AppDriver.texts(play).containsAll(Arrays.asList("Play", "Restart", "Quit")));
        AppDriver.withText(play, "Play").performClick();
        assertFalse(AppDriver.texts(play).contains("Restart"));

        play.onBackPressed();
        // Restart finishes this screen and starts a new play of chapter 3 straight away, hence the
        // 0 ms wait.
        AppDriver.withText(play, "Restart").performClick();
        assertTrue(play.isFinishing());
        PlayActivity restarted = (PlayActivity) AppDriver.next(play, 0);
        assertEquals(3, restarted.chapter.getChapterId());
        AppDriver.idle(3000);
        restarted.onBackPressed();
        // Quit leads to the chapter list of book 1, the book that holds chapter 3.
        AppDriver.withText(restarted, "Quit").performClick();
        Intent chapters = shadowOf(restarted).getNextStartedActivity();
        assertEquals(SelectChapterActivity.class.getName(), chapters.getComponent().getClassName());
        assertEquals(1, chapters.getIntExtra(IntentKeys.bookIdKey, -1));
    }

    @Test
    public void resultShowsLevelUpThenMedalThenLastChapterAndOffersRepeat() {
        // Book 3 chapters 1 to 8 get 35,000 points and one star each, then a three-star,
        // 95,000-point result comes for chapter 27, its chapter 9. That gives 8 × 35,000 + 95,000
        // = 375,000 points, past the 360,000 of level 2, and 8 + 3 = 11 stars, past the 10 needed
        // for bronze.
        for (int chapter = 1; chapter <= 8; chapter++) {
            AppDriver.saveStats(player, 3, chapter, 35000, 1);
        }
        Intent intent = withEnvironment(new Intent(context, ResultActivity.class))
                .putExtra(IntentKeys.starsKey, 3).putExtra(IntentKeys.scoreKey, 95000).putExtra(IntentKeys.chapterIdKey, 27);
        Activity result = AppDriver.open(intent);
        finishAnimations();
        // The messages come one at a time in this order, each closed by OK: new level, medal, then
        // chapters left, the 18 being nine in each of the two untouched books.
        assertTrue(AppDriver.texts(result).contains("New level: Squire!"));
        AppDriver.withText(result, "OK").performClick();
        assertTrue(AppDriver.texts(result).contains("Bronze medal in Subtraction"));
        AppDriver.withText(result, "OK").performClick();
        assertTrue(AppDriver.texts(result).contains(
                "There are 18 chapters left in the other books. Can you finish them?"));
        AppDriver.withText(result, "OK").performClick();

        // With the messages gone, the totals and the Repeat button of the final chapter show, and
        // that button replays chapter 27.
        assertTrue(AppDriver.texts(result).containsAll(Arrays.asList("375,000", "11/81", "Repeat")));
        result.findViewById(ViewIds.play_button_identifier).performClick();
        assertEquals(27, shadowOf(result).getNextStartedActivity().getIntExtra(IntentKeys.chapterIdKey, -1));
    }

    @Test
    public void nextBookAfterAChapterNineOpensTheFollowingBook() {
        // A one-star result for chapter 9 of book 1 offers the next book, whose button opens book
        // 2's chapters.
        for (int chapter = 1; chapter <= 8; chapter++) {
            AppDriver.saveStats(player, 1, chapter, 10000, 0);
        }
        Intent intent = withEnvironment(new Intent(context, ResultActivity.class))
                .putExtra(IntentKeys.starsKey, 1).putExtra(IntentKeys.scoreKey, 20000).putExtra(IntentKeys.chapterIdKey, 9);
        Activity result = AppDriver.open(intent);
        assertTrue(AppDriver.texts(result).contains("Next book"));
        result.findViewById(ViewIds.play_button_identifier).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(SelectChapterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(IntentKeys.bookIdKey, -1));
    }

    // The environment LoadActivity measures on Robolectric's screen: width, height, active player number.
    private Intent withEnvironment(Intent intent) {
        // Player number 0 matches the player made active before each test; the screens read the
        // Environment from the ENVIRONMENT extra.
        Environment environment = new Environment();
        environment.setWidth(320);
        environment.setHeight(470);
        environment.setPlayerNumber(0);
        return intent.putExtra("ENVIRONMENT", environment);
    }

    private SelectChapterActivity openChapters(int bookId) {
        return AppDriver.open(withEnvironment(new Intent(context, SelectChapterActivity.class))
                .putExtra(IntentKeys.bookIdKey, bookId));
    }

    private Intent playIntent(int chapterId) {
        return withEnvironment(new Intent(context, PlayActivity.class)).putExtra(IntentKeys.chapterIdKey, chapterId);
    }

    private ChapterStats statsOf(int book, int chapter) {
        ChapterStatsDao dao = new ChapterStatsDao(context);
        // Returns null when the player has no row for that chapter, which the failure test checks.
        ChapterStats stats = dao.getStats((int) player.getId(), book, chapter);
        dao.close();
        return stats;
    }

    // The result screen animates against the wall clock (1.5 s), then posts its messages.
    private static void finishAnimations() {
        try {
            // Sleeps past the 1.5 s animation in real time, then idles so that the messages it
            // posts get run.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of cutting the wait short.
            throw new IllegalStateException(e);
        }
        AppDriver.idle(3000);
    }

    // Touches an untried wrong option of the question on screen (or the right one when asked or none is left).
    private static void answer(PlayActivity play, boolean right) {
        // The board is the first child of the slide layer; its answer options carry the option id
        // and a Boolean is_correct tag.
        ViewGroup board = (ViewGroup) play.slideLayer.getChildAt(0);
        View chosen = null;
        View other = null;
        for (int i = 0; i < board.getChildCount(); i++) {
            View option = board.getChildAt(i);
            // Options lacking a touch listener are passed over, so each call picks from those
            // still offered.
            if (option.getId() == ViewIds.option_identifier && shadowOf(option).getOnTouchListener() != null) {
                // The tag is compared with the boxed flag; when several options match, the last
                // one found is used.
                if (option.getTag(ViewIds.is_correct).equals(right)) {
                    chosen = option;
                } else {
                    other = option;
                }
            }
        }
        // With no option of the wanted kind left, the other kind is touched; if neither exists,
        // the touch fails with a null pointer.
        View touched = chosen != null ? chosen : other;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap for the option's touch
        // listener.
        touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static View pauseIcon(PlayActivity play) {
        // The pause icon is the first child with a click listener inside the header's second
        // child.
        ViewGroup content = (ViewGroup) ((ViewGroup) play.findViewById(ViewIds.play_header_identifier)).getChildAt(1);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).hasOnClickListeners()) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("no pause icon");
    }

    private static void tapItem(ListView list, int position) {
        // getChildAt counts only laid-out rows, starting from the first visible one, so the
        // position is turned into that offset; a row that is off screen cannot be tapped this way.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
    }

    private static View row(Activity activity, int chapter) {
        // Returns the parent of the Chapter n label, the row that takes the click.
        return (View) AppDriver.withText(activity, "Chapter " + chapter).getParent();
    }

    private static <T extends View> T find(Activity activity, Class<T> type) {
        return AppDriver.views(activity.getWindow().getDecorView(), type).get(0);
    }

    private int count(Activity activity, int drawableId) {
        return count(activity.getWindow().getDecorView(), drawableId);
    }

    // Counts the images showing the given picture (ImageUtils caches one bitmap per picture).
    private int count(View view, int drawableId) {
        int found = 0;
        for (ImageView image : AppDriver.views(view, ImageView.class)) {
            if (image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap() == ImageUtils.loadBitmap(context, drawableId)) {
                found++;
            }
        }
        return found;
    }
}
