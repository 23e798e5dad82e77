package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the next VideoSources pick does: 0 play (or trailer), 1 cast, 2 download.
 */
public class VideoSourceActionPrefs {
    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("video_source_action", value);
        editor.commit();
    }
}
