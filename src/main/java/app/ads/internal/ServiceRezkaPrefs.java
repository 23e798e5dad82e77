package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches HDrezka (on unless switched off).
 */
public class ServiceRezkaPrefs {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_rezka", true);
    }
}
