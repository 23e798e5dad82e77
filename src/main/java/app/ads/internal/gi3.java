package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources runs its "skip" source search (on unless switched off).
 */
public class gi3 {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("service_skip", true);
    }
}
