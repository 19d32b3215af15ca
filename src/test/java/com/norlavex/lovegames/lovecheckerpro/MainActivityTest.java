/*
 * Checks the splash hand-off. Whatever class the manifest marks as the launch activity must start
 * Main2Activity and finish itself once the main looper has advanced 2700 ms.
 */
package com.norlavex.lovegames.lovecheckerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity.
    @Test
    public void splashOpensNameScreenAfterDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no MAIN/LAUNCHER activity is declared, which
        // would fail on the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed so the activity receives the intent a launcher would give
        // it.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // This moves the looper clock forward and runs delayed tasks that fall due. A splash delay
        // longer than 2700 ms would leave next null.
        ShadowLooper.idleMainLooper(2700, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        // This becomes true once finish() has been called.
        assertTrue(splash.isFinishing());
    }
}
