package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches HDrezka (on unless switched off).
 */
public class ServiceRezkaPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_rezka", true);
    }
}
