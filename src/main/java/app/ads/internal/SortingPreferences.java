/*
 * Stores the sort order in the same "Global" preferences file that ServicePreferences reads, under
 * the torrent_sorting key.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class SortingPreferences {

    private static final String PREFS_NAME = "Global";

    public static String get(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // An unset key yields "date".
        return settings.getString("torrent_sorting", "date");
    }

    public static void set(Context context, String sort) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("torrent_sorting", sort);
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }
}
