package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences helper for download service configuration.
 */
public class DownloaderServicePrefs {

    public static String get(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);

        // This default is returned until set has stored a value. set stores any string given,
        // including null.
        return prefs.getString("downloader_service", "\u0421\u0438\u0441\u0442\u0435\u043C\u043D\u044B\u0439");
    }

    public static void set(final Context context, String type) {
        final SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("downloader_service", type);

        // commit writes synchronously, and its boolean success result is discarded.
        editor.commit();
    }
}
