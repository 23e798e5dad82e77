package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources runs its Namba search, skipSearch (on unless switched off).
 */
public class ServiceNambaPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_namba", true);
    }
}
