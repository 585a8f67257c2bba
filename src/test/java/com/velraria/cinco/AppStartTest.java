/*
 * Starts one backend server for the whole class, launches the splash screen on a fresh device, and
 * polls until the splash starts another activity. The test then checks that this activity is the
 * language choice and that the splash saved a non-empty value under "xtoken".
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.velraria.cinco.activity.LanguagePreferences;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The program's start: the application and the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Shared by every test in the class: created and started before the first test, and stopped
     * after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void firstLaunchGetsAnApiTokenThenOpensLanguageChoice() throws InterruptedException {
        // A device always has an id; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = null;
        // Polls for up to 15 real seconds; if nothing starts in that time, next stays null and the
        // assertion below fails.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            // Each round moves the main looper 250 ms forward, then sleeps 50 ms of real time so
            // off-thread replies can arrive before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(LanguagePreferences.class.getName(), next.getComponent().getClassName());
        assertFalse(new DefaultPreferences(splash.get()).getValueString("xtoken").isEmpty());
    }
}
