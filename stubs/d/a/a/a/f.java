// Stand-in for the crash-report library's start-up; it reports nothing anywhere.
package d.a.a.a;

import android.content.Context;

public class f {
    public static void a(Context context, Object... kits) {
    }
}
