/*
 * Reads and writes the notifications flag in the private "Global" preferences file, which
 * RezkaSyncPreferences also uses; an unset flag reads as true.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationPrefs {
    public static boolean get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return prefs.getBoolean("notifications_enabled", true); // по умолчанию включено
    }

    public static void set(Context context, boolean enabled) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("notifications_enabled", enabled);
        // commit() writes synchronously, and its success result is ignored.
        editor.commit();
    }
}
