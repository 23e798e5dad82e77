package app.ads.internal;

import android.content.Context;

/**
 * Whether the Makrohd source is searched.
 */
public class ServiceMakrohdPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_makrohd", true);
    }
}
