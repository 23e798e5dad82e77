package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Name of the external video player chosen in settings_3 (an entry of VideoPlayers.names; "Всегда спрашивать"
 * asks each time).
 */
public class VideoPlayerPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("video_player", "Всегда спрашивать");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("video_player", value);
        editor.commit();
    }
}
