/*
 * Reads and writes the sync flag in the same private "Global" preferences file as
 * NotificationPrefs; an unset flag reads as true.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class RezkaSyncPreferences {
    public static boolean get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return prefs.getBoolean("rezka_sync", true); // по умолчанию включено
    }

    public static void set(Context context, boolean enabled) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("rezka_sync", enabled);
        // commit() writes synchronously, and its result is ignored.
        edit.commit();
    }
}
