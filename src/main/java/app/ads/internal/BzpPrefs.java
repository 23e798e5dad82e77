/*
 * Writes one string to the private "Global" preferences under the key "bzp"; commit blocks until
 * it is stored and its boolean result is ignored.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Value of the remote config key "bzp".
 */
public class BzpPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("bzp", value);
        editor.commit();
    }
}
