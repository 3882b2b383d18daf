package com.lorvilor.komj;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The README's start command: LoadActivity walked through splash and title to the first screen, which is printed.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Walks through splash and title to whichever first screen the saved state leads to.
        Activity screen = AppDriver.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // Prints every text on the first screen, one per indented line, so the start can be
        // checked by eye.
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
