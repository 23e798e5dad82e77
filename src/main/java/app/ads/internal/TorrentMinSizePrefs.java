package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Torrent search filter: smallest size in MB; 0 means no lower bound.
 */
public class TorrentMinSizePrefs {
    public static double get(Context context) {
        // Stored as the bits of the double, since the preferences have no double type.
        return Double.longBitsToDouble(context.getSharedPreferences("Global", Context.MODE_PRIVATE).getLong("torrent_min_size", Double.doubleToLongBits(0.0)));
    }

    public static void set(Context context, double value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putLong("torrent_min_size", Double.doubleToLongBits(value));
        editor.commit();
    }
}
