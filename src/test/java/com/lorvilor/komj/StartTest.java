package com.lorvilor.komj;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.lorvilor.komj.activities.NewPlayerActivity;
import com.lorvilor.komj.activities.StartActivity;
import com.lorvilor.komj.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Job: start the app. Splash and title lead to NewPlayer on a fresh install, else to Start with the active player.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstScreenIsNewPlayerThenStartWithTheActivePlayer() {
        assertTrue(AppDriver.launch() instanceof NewPlayerActivity);

        Context app = RuntimeEnvironment.getApplication();
        AppDriver.savePlayer("Mia", false, 3);
        Preferences.openShared(app).setActivePlayer(3);

        Activity screen = AppDriver.launch();
        assertTrue(screen instanceof StartActivity);
        assertTrue(AppDriver.texts(screen).contains("Mia"));
    }
}
