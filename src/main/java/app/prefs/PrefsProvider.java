/*
 * Keeps one process-wide copy of the flag preferences, built on the first request by handing a
 * PrefsCallable to a.b.b.a.d_2.a.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {
    public static SharedPreferences cachedPreferences;

    // Lazily loads the "google_sdk_flags" preferences once and caches them.
    public static SharedPreferences getPreferences(Context context) throws Exception {
        // Locking on the SharedPreferences class object makes concurrent first calls build the
        // cache once. If the load throws, the field stays null and the next call tries again.
        synchronized (SharedPreferences.class) {
            if (cachedPreferences == null) {
                cachedPreferences = a.b.b.a.d_2.a(new PrefsCallable(context));
            }
            return cachedPreferences;
        }
    }
}
