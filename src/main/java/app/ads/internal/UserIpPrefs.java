package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's public IP address as reported by the geo lookup. Kept in the "Global" preferences.
 */
public class UserIpPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("user_ip", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("user_ip", value);
        editor.commit();
    }
}
