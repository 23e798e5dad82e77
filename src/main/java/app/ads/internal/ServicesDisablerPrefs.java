/*
 * Reads and writes the services_disabler flag in the "Global" preferences; it reads false until
 * set stores a value.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the video services list is switched off (settings_3 switch).
 */
public class ServicesDisablerPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("services_disabler", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("services_disabler", value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }
}
