package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Seconds the external player (MX/VLC) skips at start, as text; "0" means off.
 */
public class PlayerAutoSkipPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("player_auto_skip", "0");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("player_auto_skip", value);
        editor.commit();
    }
}
