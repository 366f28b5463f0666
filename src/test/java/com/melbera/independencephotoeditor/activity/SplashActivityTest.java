/*
 * Drives the app's launch path under Robolectric. It resolves the package's launcher intent,
 * starts the activity that intent names, then advances the main looper's clock in two steps. The
 * first step checks that the splash waits even though its ad is ready; the second checks that it
 * then starts the editor and finishes itself.
 */
package com.melbera.independencephotoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherReachesTheStartScreenOnceTheSplashAdIsReady() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the package's launcher entry, so the class-name check proves the manifest makes
        // the splash screen the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Half the delay: by now the ad has reported ready, yet no screen has started, so
        // readiness alone does not move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY / 2));
        assertTrue(splash.adReady);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another full delay, one and a half delays in total, so the pending start must have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
