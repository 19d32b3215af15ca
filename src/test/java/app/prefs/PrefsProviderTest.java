/*
 * Checks that PrefsProvider returns the private (mode 0) preferences file google_sdk_flags, so a
 * commit through it is seen by a direct read of that file. It also checks that a second call
 * returns the very same instance.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsProviderTest {
    @Test
    public void givesPrivateFlagsPreferencesOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PrefsProvider.getPreferences(context);
        prefs.edit().putString("flag", "on").commit();

        assertEquals("on", context.getSharedPreferences("google_sdk_flags", 0).getString("flag", null));
        assertSame(prefs, PrefsProvider.getPreferences(context));
    }
}
