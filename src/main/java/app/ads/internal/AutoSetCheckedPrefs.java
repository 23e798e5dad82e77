/*
 * Stores the auto_set_checked switch in the "Global" preferences. It reads true until
 * setAutoSetChecked stores false.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class AutoSetCheckedPrefs {
    public static boolean isAutoSetChecked(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return preferences.getBoolean("auto_set_checked", true);
    }

    public static void setAutoSetChecked(Context context, boolean auto) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("auto_set_checked", auto);
        // commit writes at once and blocks until the value is written.
        editor.commit();
    }
}
