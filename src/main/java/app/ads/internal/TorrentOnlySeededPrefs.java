/*
 * Reads and writes the "only seeded" torrent filter as a boolean under "torrent_only_seeded" in
 * the shared "Global" preferences file.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Torrent search filter: show only results that have seeds.
 */
public class TorrentOnlySeededPrefs {
    /**
     * Defaults to false, so results without seeds are shown until true is stored.
     */
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrent_only_seeded", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("torrent_only_seeded", value);
        editor.commit();
    }
}
