package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches Zona (on unless switched off).
 */
public class ServiceZonaPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_zona", true);
    }
}
