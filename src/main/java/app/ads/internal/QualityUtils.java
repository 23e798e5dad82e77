package app.ads.internal;

import android.content.Context;

/**
 * Whether the quality badge (e.g. "1080p") is shown on Filmix grid items; on unless switched off
 * in the "Global" preferences.
 */
public class QualityUtils {
    public static boolean isQualityVisible(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("show_quality", true);
    }
}
