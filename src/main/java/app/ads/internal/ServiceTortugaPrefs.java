package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches Tortuga (on unless switched off).
 */
public class ServiceTortugaPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_tortuga", true);
    }
}
