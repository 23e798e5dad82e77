package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "vcdn_ssl" value from the remote config, kept in the "Global" preferences.
 */
public class VcdnSslPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("vcdn_ssl", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("vcdn_ssl", value);
        editor.commit();
    }
}
