package app.ads.internal;

import android.content.Context;

/**
 * Whether VideoSources searches VideoFrame (on unless switched off).
 */
public class ServiceVideoframePrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_videoframe", true);
    }
}
