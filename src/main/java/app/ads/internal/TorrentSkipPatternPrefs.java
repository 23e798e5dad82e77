package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Torrent search filter: results whose title contains this text are skipped; empty means none.
 */
public class TorrentSkipPatternPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("torrent_skip_pattern", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("torrent_skip_pattern", value);
        editor.commit();
    }
}
