/*
 * Reads and writes the system_hash entry in the private Global preferences, passing values through
 * wl.a.b when storing and wl.a.a when loading.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the system hash in the global preferences.
 */
public class qi3 {

    public static String a(final Context context) {
        final SharedPreferences mPref = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        // A missing entry yields the empty string, which still goes through wl.a.a.
        return wl.a.a(mPref.getString("system_hash", ""));
    }

    public static void b(final Context c, final String systemHash) {
        final SharedPreferences.Editor e = c.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        e.putString("system_hash", wl.a.b(systemHash));
        // commit writes synchronously, and its boolean result is not checked.
        e.commit();
    }
}
