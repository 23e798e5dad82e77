package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Package of the external player / cast app chosen by the user; "no" when none is chosen. Kept in the "Global" preferences.
 */
public class PlayerAppPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("player_app", "no");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("player_app", value);
        editor.commit();
    }
}
