package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches Zona (on unless switched off).
 */
public class ServiceZonaPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_zona", true);
    }
}
