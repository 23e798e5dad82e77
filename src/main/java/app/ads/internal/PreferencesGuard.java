/*
 * Rejects world-readable preference use by always throwing IllegalStateException. Its arguments
 * are never read.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesGuard {
    @Deprecated
    public static void failWorldReadable(Context context, SharedPreferences.Editor editor, String str) {
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}
