/*
 * Static helpers that run the app under Robolectric by advancing the main looper's clock, follow
 * started intents into new activities, read visible texts in view-tree order, and store players
 * and chapter stats directly. Screen changes are seen only through the shadow's next started
 * intent, so each step pairs idle with getNextStartedActivity.
 */
package com.lorvilor.komj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvilor.komj.activities.LoadActivity;
import com.lorvilor.komj.progress2.ChapterStats;
import com.lorvilor.komj.progress2.Player;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

// Test helper: walks the app's screens on Robolectric the way the device would.
public final class AppDriver {

    private AppDriver() {}

    public static Activity launch() {
        Activity splash = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // Two screen changes, each given four seconds, lead from the loading screen to the start
        // screen the tests expect.
        return next(next(splash, 4000), 4000);
    }

    public static void idle(long millis) {
        // Advances the main looper clock and runs every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Lets the activity run for a while, then opens the screen it started (or returns it if it started none).
    public static Activity next(Activity activity, long millis) {
        idle(millis);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity also removes the intent, so a later call sees the next one.
        return intent == null ? activity : open(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The class is resolved from the intent's component name, so the intent must name an
            // explicit component.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start and resume and makes the activity visible; the following
            // second of idling lets posted work finish.
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle(1000);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<String>();
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            // Empty texts are skipped, so blank TextViews do not shift the expected lists.
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    // The first view of the window showing the text, or null.
    public static TextView withText(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            // Matches the whole text exactly, with case.
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    // The views of the type under root, root first, depth first.
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    // A player saved as NewPlayerActivity saves one.
    public static Player savePlayer(String name, boolean male, int number) {
        // Each call gets a fresh random UUID and the current date as its selection date.
        Player player = Player.createEmpty();
        player.setName(name);
        player.setMale(male);
        player.setDateSelected(new Date());
        player.setNumber(number);
        player.setUuid(UUID.randomUUID().toString());
        // Saved against the test application, so the screens read the player back from storage.
        player.save(RuntimeEnvironment.getApplication());
        return player;
    }

    // A chapter result as the player's progress stores it.
    public static ChapterStats saveStats(Player player, int book, int chapter, int score, int stars) {
        // Writes the stats row directly, skipping ResultRecorder; DebugTest uses it to set exact
        // scores.
        ChapterStats stats = ChapterStats.createEmpty();
        stats.setPlayerFk((int) player.getId());
        stats.setBookNumber(book);
        stats.setChapterNumber(chapter);
        stats.setScore(score);
        stats.setNumStars(stars);
        stats.save(RuntimeEnvironment.getApplication());
        return stats;
    }
}
