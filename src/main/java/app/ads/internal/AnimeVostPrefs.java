/*
 * Reads and writes the boolean flag service_animevost in the private Global shared preferences.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class AnimeVostPrefs {
    public static boolean get(Context context) {
        // Returns false until the flag has been written.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_animevost", false);
    }

    public static void set(Context context, boolean enabled) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        edit.putBoolean("service_animevost", enabled);
        // commit writes synchronously, so the value is stored when set returns.
        edit.commit();
    }
}
