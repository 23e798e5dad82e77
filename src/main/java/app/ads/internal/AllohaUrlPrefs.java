package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "url" value of the Alloha section of the remote config. Kept in the "Global" preferences.
 */
public class AllohaUrlPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("ALLH_URL", value);
        editor.commit();
    }
}
