package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches Tortuga (on unless switched off).
 */
public class ServiceTortugaPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_tortuga", true);
    }
}
