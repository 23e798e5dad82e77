package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * IP of the working proxy found by the health check.
 */
public class ProxyIpPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("proxy_ip", value);
        editor.commit();
    }
}
