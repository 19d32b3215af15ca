/*
 * Loads the private "google_sdk_flags" shared preferences through the held context when called, so
 * the load can be passed on as a Callable.
 */
package app.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

public final class PrefsCallable implements Callable {
    public Context context;

    public PrefsCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        return this.context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
    }
}
