package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "count" value of the Alloha section of the remote config. Kept in the "Global" preferences.
 */
public class AllohaCountPrefs {
    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("ALLH_COUNT", value);
        editor.commit();
    }
}
