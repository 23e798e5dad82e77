/*
 * Switch for the Fanserials source, stored as service_fanserials in the "Global" preferences. get
 * reads true until set stores false, and set saves with commit before returning, following the
 * same pattern as the other Service prefs.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceFanserialsPrefs {

    public static boolean get(Context context) {
        SharedPreferences settings = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return settings.getBoolean("service_fanserials", true);
    }

    public static void set(Context context, boolean b) {
        SharedPreferences settings = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("service_fanserials", b);
        editor.commit();
    }
}
