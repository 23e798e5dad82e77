package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stream format of Filmix links: "mp4" or "hls". Kept in the "Global" preferences.
 */
public class StreamFormatPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("stream_format", "mp4");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("stream_format", value);
        editor.commit();
    }
}
