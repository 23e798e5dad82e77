package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Port of the working proxy found by the health check.
 */
public class ProxyPortPrefs {
    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("proxy_port", value);
        editor.commit();
    }
}
