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
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        return this.context.getSharedPreferences("google_sdk_flags", 0);
    }
}
