/*
 * Keeps the integer "Torrents_Count" in the "Global" preferences. It reads as 10 until set, and
 * set writes it synchronously with commit.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class TorrentsCountPrefs {
    public static Integer get(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return preferences.getInt("Torrents_Count", 10);
    }

    public static void set(Context context, Integer count) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Torrents_Count", count);
        editor.commit();
    }
}
