package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches Videocdn (on unless switched off).
 */
public class ServiceVideocdnPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_videocdn", true);
    }
}
