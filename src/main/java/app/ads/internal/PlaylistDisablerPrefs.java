/*
 * Holds one boolean under playlist_disabler in the private "Global" preferences; get returns
 * false, so playlists are handed over, until set stores true.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether playlists are not handed to MX Player / VLC (settings_3 switch).
 */
public class PlaylistDisablerPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("playlist_disabler", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("playlist_disabler", value);
        // commit() writes synchronously before set returns.
        editor.commit();
    }
}
