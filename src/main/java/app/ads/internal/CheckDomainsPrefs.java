/*
 * Reads and writes the "check_domains" flag in the private "Global" preferences; it reads false
 * until set stores a value.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether site domains are checked (settings_1 switch).
 */
public class CheckDomainsPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("check_domains", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("check_domains", value);
        // commit writes synchronously on the calling thread, and its result is ignored.
        editor.commit();
    }
}
