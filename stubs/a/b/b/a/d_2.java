// Stand-in for an outside library's helper that loads preferences: it runs the callable and
// returns its result.
package a.b.b.a;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public class d_2 {
    public static SharedPreferences a(Callable callable) throws Exception {
        return (SharedPreferences) callable.call();
    }
}
