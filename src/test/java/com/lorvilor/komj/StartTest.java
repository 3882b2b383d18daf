/*
 * Covers start-up. It checks which screen the launch lands on with and without a stored player,
 * that the content database recovers after a failed copy from the assets, and that leaving the
 * title screen early drops its delayed hand-off.
 */
package com.lorvilor.komj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.lorvilor.komj.activities.NewPlayerActivity;
import com.lorvilor.komj.activities.StartActivity;
import com.lorvilor.komj.activities.TitleActivity;
import com.lorvilor.komj.data.ChapterRepository;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Job: start the app. Splash and title lead to NewPlayer on a fresh install, else to Start with the active player;
// the content database is copied from the assets on first use.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstScreenIsNewPlayerThenStartWithTheActivePlayer() {
        assertTrue(AppDriver.launch() instanceof NewPlayerActivity);

        Context app = RuntimeEnvironment.getApplication();
        // The player is numbered 3 with no players 0 to 2, and it is still found and shown through
        // the active number 3.
        AppDriver.savePlayer("Mia", false, 3);
        Preferences.openShared(app).setActivePlayer(3);

        Activity screen = AppDriver.launch();
        assertTrue(screen instanceof StartActivity);
        assertTrue(AppDriver.texts(screen).contains("Mia"));
    }

    @Test
    public void contentDatabaseIsCopiedAgainAfterAFailedCopy() {
        Context app = RuntimeEnvironment.getApplication();
        // A context with empty assets, so the first copy of the database fails and the reader's
        // constructor throws.
        Context noAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return new AssetManager();
            }
        };
        assertThrows(RuntimeException.class, () -> new SqliteQueryReader(noAssets));
        // A later reader with the real assets must copy again and open all nine chapters of book
        // 1, so the failed attempt may leave nothing that passes for a finished copy.
        SqliteQueryReader reader = new SqliteQueryReader(app);
        assertEquals(9, new ChapterRepository(reader).findByBook(1).size());
        reader.close();
    }

    @Test
    public void titleLeftEarlyOpensNoScreen() {
        // The title screen is taken through its whole lifecycle and destroyed before its delay
        // ends; 4000 ms of idling afterwards must show that no screen was started.
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().pause().stop().destroy().get();
        AppDriver.idle(4000);
        assertNull(shadowOf(title).getNextStartedActivity());
    }
}
